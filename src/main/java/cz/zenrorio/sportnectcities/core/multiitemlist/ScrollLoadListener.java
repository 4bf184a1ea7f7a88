/*
 * Scroll listener that asks for more data when the user scrolls down near the end of a long list.
 */
package cz.zenrorio.sportnectcities.core.multiitemlist;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.core.ItemContainer;

public class ScrollLoadListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private ItemContainer externalListener;
    private Refreshable innerListener;

    public ScrollLoadListener(LinearLayoutManager layoutManager, RecyclerView.Adapter adapter) {
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }

    public void setLoadListener(Refreshable listener) {
        this.innerListener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls are ignored; a dy of zero still runs the check.
        if (dy < 0) return;
        int lastItemVisible = layoutManager.findLastVisibleItemPosition() + 1;
        int totalItems = adapter.getItemCount();
        // Fires when fewer than 5 rows lie past the last visible one and the list holds 20 or
        // more. With 30 rows and last visible index 26, 30 − 27 = 3, so refresh runs, and again on
        // every further downward event in that zone.
        if (5 > (totalItems - lastItemVisible)) {
            if (totalItems < 20) return;
            if (externalListener != null) {
                externalListener.refresh();
            } else if (innerListener != null) {
                innerListener.refresh();
            }
        }
    }
}
