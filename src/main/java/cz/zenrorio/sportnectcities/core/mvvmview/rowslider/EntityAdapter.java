/*
 * Base RecyclerView adapter holding a mixed item list that grows at either end. Batches for the
 * front enter through prependItems, which reverses them before inserting at index 0. Batches for
 * the back enter through appendItems. Each insert notifies exactly the range it added. The view
 * type passed to onCreateViewHolder is used as a layout resource id. Each new holder receives the
 * listener set through setListener.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.core.multiitemlist.ItemViewHolder;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class EntityAdapter<ENTITY> extends RecyclerView.Adapter<ItemViewHolder> {

    /**
     * Handed to each holder when it is created, so setListener must run before holders are created
     * for them to receive it.
     */
    private ValueCallback<Object> callback;

    protected List<Object> items = new ArrayList<>();

    /**
     * Set once any non-empty batch has been prepended or appended; nothing here resets them, clear
     * included.
     */
    protected boolean prepended = false;
    protected boolean appended = false;

    public void clear() {
        // The removal is notified with the old size before the list is emptied, so the range
        // covers every item that was there.
        notifyItemRangeRemoved(0, items.size());
        items.clear();
    }

    protected ItemViewHolder createViewHolder(ViewDataBinding binding, ValueCallback callback) {
        return new ItemViewHolder(binding, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, int position) {
        viewHolder.bind(getItem(position));
    }

    // The view type is the layout resource of the item
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layout) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return createViewHolder(binding, callback);
    }

    public void setListener(ValueCallback<Object> listener) {
        callback = listener;
    }

    public void prependItems(List<ENTITY> toPrepend) {
        if (toPrepend == null || toPrepend.isEmpty()) {
            return;
        }

        prepended = true;
        // Reverses the caller's list in place. Prepending [a, b, c] to [x, y] gives [c, b, a, x,
        // y], so the first item passed ends up next to the old first item.
        Collections.reverse(toPrepend);
        addItems(toPrepend, false);
    }

    public void appendItems(List<ENTITY> toAppend) {
        if (toAppend == null || toAppend.isEmpty()) {
            return;
        }

        appended = true;
        addItems(toAppend, true);
    }

    /**
     * When add is true the batch goes at the end; when false it goes at index 0 in its given
     * order. Unlike the two callers above, this neither reverses nor skips empty or null batches.
     */
    public void addItems(List<ENTITY> items, boolean add) {

        if (add) {
            // Example: with 5 items and 3 added, positions 5 to 7 are reported as inserted.
            int oldLast = getItemCount();
            this.items.addAll(items);
            notifyItemRangeInserted(oldLast, items.size());
        } else {
            this.items.addAll(0, items);
            notifyItemRangeInserted(0, items.size());
        }
    }

    protected Object getItem(int position) {
        // Positions past the end return null instead of throwing; negative positions are not
        // checked.
        if (position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
