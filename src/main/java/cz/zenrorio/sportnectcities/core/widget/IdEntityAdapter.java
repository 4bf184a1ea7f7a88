/*
 * Base RecyclerView adapter that keeps three lists of id entities: items, whose size is the item
 * count, filteredItems and selectedItems. Each setter copies into the adapter's own list and
 * ignores a null argument. Only the items and filtered setters and the clear methods refresh the
 * view.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IStringResource;

import java.util.ArrayList;
import java.util.List;

public abstract class IdEntityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<IIdEntity> items = new ArrayList<IIdEntity>();
    protected List<IIdEntity> filteredItems = new ArrayList<IIdEntity>();
    protected List<IIdEntity> selectedItems = new ArrayList<IIdEntity>();
    protected ActionCallback clickListener;

    /**
     * Leaves selectedItems as they are.
     */
    public void clearAll() {
        filteredItems.clear();
        items.clear();
        notifyDataSetChanged();
    }

    public void clearFiltered() {
        filteredItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made by a caller change the adapter's state.
     */
    public List<IIdEntity> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Resolves string-resource entities through the context and uses getName for all others.
     */
    protected String getDisplayName(IIdEntity item, Context context) {
        if (item instanceof IStringResource) {
            return context.getString(((IStringResource) item).getStringRes());
        } else {
            return item.getName();
        }
    }

    public List<IIdEntity> getFilteredItems() {
        return filteredItems;
    }

    /**
     * Does not notify observers; callers that show selection state must refresh the view
     * themselves.
     */
    public void setSelectedItems(List<IIdEntity> items) {
        if (items != null) {
            this.selectedItems.clear();
            this.selectedItems.addAll(items);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<IIdEntity> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void setClickListener(ActionCallback clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Plain holder with no extra state, for subclasses that need only the view.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }
    }

    public void setFilteredItems(List<IIdEntity> filteredItems) {
        if (filteredItems != null) {
            this.filteredItems.clear();
            this.filteredItems.addAll(filteredItems);
            notifyDataSetChanged();
        }
    }
}
