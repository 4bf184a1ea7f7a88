/*
 * Extends the checkbox list so that recently searched entities are moved to the top, framed by a
 * header row and a divider row. With n searched entries, position 0 is the header, positions 1 to
 * n are the searched rows, n+1 is the divider, and the other entities follow. Header and divider
 * report their layout ids as view types, which onCreateViewHolder inflates directly.
 * setSearchedVisible hides or restores these extra rows without reordering the items.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.sportnect.R;

import java.util.LinkedList;
import java.util.List;

public class LastSearchedAdapter extends CheckableListAdapter {

    private int searchedCount;
    /**
     * Remembers the last prioritized count so that setSearchedVisible(true) can restore it.
     */
    private int savedSearchedCount;

    private boolean hasSearchHistory() {
        return searchedCount > 0;
    }

    /**
     * With searchedCount 2, the header is at 0, the searched rows at 1 and 2, and the divider at
     * 3.
     */
    private int getDividerPosition() {
        return searchedCount + 1;
    }

    @Override
    public int getItemCount() {
        // Two extra rows, header and divider, appear only while search history is shown.
        int count = super.getItemCount();
        if (hasSearchHistory())
            count += 2;
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && hasSearchHistory())
            return R.layout.view_list_last_searched_header;
        else if (position == getDividerPosition() && hasSearchHistory())
            return R.layout.view_list_last_searched_divider;
        else
            super.getItemViewType(position);
        // Every row other than the header and divider uses its own position as its view type.
        return position;
    }

    public void prioritizeSearched(List<IIdEntity> searched) {
        if (searched != null && !searched.isEmpty()) {
            searchedCount = searched.size();

            // Entities found in items are pulled out in the searched order, and the rest follow
            // unchanged. For example, items A, B, C with searched C, A become C, A, B.
            List<IIdEntity> reordered = new LinkedList<>();
            for (IIdEntity entity : searched) {
                int itemsCount = items.size();
                int itemPos = -1;
                for (int i = 0; i < itemsCount; i++) {
                    if (items.get(i).getId().equals(entity.getId())) {
                        itemPos = i;
                        break;
                    }
                }

                if (itemPos != -1)
                    reordered.add(items.remove(itemPos));
            }

            reordered.addAll(items);
            setItems(reordered);
        } else {
            searchedCount = 0;
        }

        // Also runs for an empty or null list, so a later setSearchedVisible(true) keeps the
        // history hidden.
        savedSearchedCount = searchedCount;
    }

    public void setSearchedVisible(boolean visible) {
        searchedCount = visible ? savedSearchedCount : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Shifts adapter positions back to item indexes. With 2 searched entries, position 1 maps
        // to 0 and position 4 maps to 2. The header and divider holders are not checkbox views, so
        // the parent bind skips them.
        int modifiedPosition = position;

        if (position > 0 && hasSearchHistory())
            modifiedPosition--;
        if (position > getDividerPosition() && hasSearchHistory())
            modifiedPosition--;

        super.onBindViewHolder(holder, modifiedPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        if (position == R.layout.view_list_last_searched_header || position == R.layout.view_list_last_searched_divider) {
            // The view type is the layout id itself, so it can be inflated directly; no parent is
            // passed.
            View view = LayoutInflater.from(parent.getContext()).inflate(position, null);
            return new ItemViewHolder(view);
        } else {
            return super.onCreateViewHolder(parent, position);
        }
    }

}
