/*
 * RecyclerView row holder that keeps a data binding and the bound item, and reports a click on the
 * whole row to a ValueCallback with that item.
 */
package cz.zenrorio.sportnectcities.core.multiitemlist;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.core.widget.ValueCallback;

public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected ValueCallback listener;
    protected Object item;
    protected ViewDataBinding binding;

    public ItemViewHolder(ViewDataBinding binding, ValueCallback listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        // Each holder listens on its own row root; item stays null until bind runs, so an earlier
        // click passes null.
        itemView.setOnClickListener(this);
    }


    public ViewDataBinding getBinding() {
        return binding;
    }

    public void bind(Object item) {
        this.item = item;
        // 34 is the generated data binding variable id the item is bound to
        binding.setVariable(34, item);
    }

    public void setListener(ValueCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // A holder with no listener ignores clicks.
        if (listener == null) return;
        listener.onValue(item);
    }

}
