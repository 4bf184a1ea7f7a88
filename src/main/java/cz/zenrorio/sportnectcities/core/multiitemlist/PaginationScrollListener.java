/*
 * Watches a RecyclerView that uses a LinearLayoutManager and reports when horizontal scrolling
 * nears either edge of the list. Scrolling right checks the end and scrolling left checks the
 * start. Each hit calls listener.refresh when listener is set, and otherwise calls the
 * EdgeListener.
 */
package cz.zenrorio.sportnectcities.core.multiitemlist;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.core.ItemContainer;

public class PaginationScrollListener extends RecyclerView.OnScrollListener {

    private ItemContainer listener;
    private EdgeListener edgeListener;
    private LinearLayoutManager layoutManager;
    private RecyclerView.Adapter adapter;

    public PaginationScrollListener(LinearLayoutManager layoutManager, RecyclerView.Adapter adapter) {
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }

    private void handleTopEdge(int firstVisibleItem) {

        // Fires whenever one of the first five positions is visible, so it repeats on every
        // leftward scroll event near the start. The no-position value of -1 also passes this
        // check.
        if (firstVisibleItem < 5) {
            if (listener != null) {
                listener.refresh();
            } else if (edgeListener != null) {
                edgeListener.onReachedStart();
            }
        }

    }

    private void handleBottomEdge(int totalItemCount, int visibleItemCount) {

        // Needs fewer than five items after the last visible one and at least twenty items in
        // total. Example: with 30 items and last visible position 26, 27 items are counted as seen
        // and 3 remain, so it fires. With 15 items it never fires.
        if (5 > visibleItemCount && totalItemCount >= 20) {
            if (listener != null) {
                listener.refresh();
            } else if (edgeListener != null) {
                edgeListener.onReachedEnd();
            }
        }
    }

    public void setEdgeListener(EdgeListener edgeListener) {
        this.edgeListener = edgeListener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Vertical direction flag: dy > 0: Scroll down dy < 0: Slide up = 0: stationary
        // Horizontal dimension flag: dx > 0: slide to the right dx < 0: slide to the left = 0: stationary
        int visibleItemCount = layoutManager.findLastVisibleItemPosition() + 1;
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int totalItemCount = adapter.getItemCount();

        // Number of items after the last visible position.
        int visibleItem = totalItemCount - visibleItemCount;

        // Only dx is read, so vertical scrolling never triggers either edge, and a dx of 0
        // triggers neither.
        if (dx > 0) {
            handleBottomEdge(totalItemCount, visibleItem);
        }
        if (dx < 0) {
            handleTopEdge(firstVisibleItem);
        }
    }
}
