/*
 * Generic RecyclerView adapter over a list of T. It inflates each row from the layout id returned
 * as its view type, binds the item at that position, and on a click hands the item itself to the
 * listener. Subclasses choose the layout through getItemViewType and may replace the holder via
 * createViewHolder.
 */
package cz.zenrorio.sportnectcities.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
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
 * Obecný adapter pro seznamy položek typu T; po kliknutí předá položku listeneru.
 *
 */
public abstract class GenericListAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {

    protected List<T> items = new ArrayList<>();

    private ValueCallback<T> clickListener;

    protected GenericViewHolder createViewHolder(ViewDataBinding binding, ValueCallback<T> clickListener) {
        return new GenericViewHolder(binding, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Object obj = getItem(position);
        holder.bind(obj);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, viewType, parent, false);
        // Each holder keeps the listener that is current when it is created, so set the listener
        // before the list is first laid out.
        return createViewHolder(binding, clickListener);
    }

    public void setItems(List<T> items) {
        // Null input is ignored; otherwise the rows are replaced by a copy of the list's contents
        // and the whole list redraws.
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void setClickListener(ValueCallback<T> clickListener) {
        this.clickListener = clickListener;
    }

    protected Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class GenericViewHolder extends ItemViewHolder {

        public GenericViewHolder(ViewDataBinding binding, ValueCallback<T> clickListener) {
            super(binding, clickListener);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The holder's item is passed on as T without a runtime check.
                listener.onValue((T) item);
            }
        }
    }

}
