package cz.zenrorio.sportnectcities.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.core.multiitemlist.ItemViewHolder;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Basic adapter for {@link ItemViewHolder}. Substantially the adapter will inflate a binding
 * layout and bind it to the view holder.
 *
 * @param <Entity> base class for all entities in a list.
 */
public abstract class ItemListAdapter<Entity> extends RecyclerView.Adapter<ItemViewHolder> {
    protected List<Entity> items = new ArrayList<>();
    private ValueCallback<Entity> listener;

    protected ItemViewHolder createViewHolder(ViewDataBinding binding, ValueCallback listener){
        return new ItemViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is used as the layout resource id, so getItemViewType must return a binding
        // layout. Attaching is left to RecyclerView.
        return createViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false),
                listener
        );
    }

    /**
     * Set new collection of items to display.
     *
     * @param items collection of items to display, null is ignored.
     */
    public void setItems(List<Entity> items){
        // Null keeps the current items and skips the refresh. Items are copied, so later changes
        // to the caller's list do not reach the adapter.
        if(items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Set common listener for events which may occur on any item.
     *
     * @param listener listener to receive item callbacks.
     */
    public void setListener(ValueCallback<Entity> listener){
        // The listener is handed to holders only when they are created, so holders that already
        // exist keep the old one.
        this.listener = listener;
    }

    protected Object getItem(int position) {
        // A position past the end yields null instead of throwing, but a negative position still
        // throws.
        if(position < items.size())
            return items.get(position);
        return null;
    }
}
