/*
 * RecyclerView adapter for a list of action items in which each row's view type is a layout
 * resource id, and onCreateViewHolder inflates that id with data binding. A row click reports the
 * clicked item's action id to the listener, not the item itself. Subclasses pick the layout by
 * overriding getItemViewType, as ActionListAdapter does.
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
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IActionListItem;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter pro seznamy s akcemi (akce, které je možné po vybrání položky ze seznamu vykonat).
 *
 */
public abstract class ActionListBaseAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    protected List<IActionListItem> items = new ArrayList<>();

    private ValueCallback<Integer> clickListener;

    /**
     * Subclasses can override this to supply their own holder; the listener passed in is whichever
     * one is set when the holder is created.
     */
    protected ActionListBaseAdapter.ActionViewHolder createViewHolder(ViewDataBinding binding, ValueCallback<Integer> clickListener) {
        return new ActionViewHolder(binding, clickListener);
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
        // The listener is captured per holder, so setClickListener has to be called before rows
        // are first created; a later change reaches only holders created after it.
        return createViewHolder(binding, clickListener);
    }

    public void setItems(List<IActionListItem> items) {
        // A null list is ignored and the current rows stay; otherwise the contents are copied, so
        // later changes to the passed list do not affect the adapter.
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void setClickListener(ValueCallback<Integer> clickListener) {
        this.clickListener = clickListener;
    }

    protected Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ActionViewHolder extends ItemViewHolder {

        public ActionViewHolder(ViewDataBinding binding, ValueCallback<Integer> clickListener) {
            super(binding, clickListener);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                if (item instanceof IActionListItem) {
                    listener.onValue(((IActionListItem)item).getActionId());
                }
            }
        }
    }

}
