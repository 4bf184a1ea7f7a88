/*
 * Row holder that passes its binding to subclasses as their concrete type and can report which
 * view inside the row was clicked.
 */
package cz.zenrorio.sportnectcities.core.multiitemlist;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.widget.ValueCallback;
import cz.zenrorio.sportnectcities.core.widget.ViewItemCallback;

public abstract class BindingItemViewHolder<VDB> extends ItemViewHolder {

    public BindingItemViewHolder(Class bindingClass, ViewDataBinding binding, ValueCallback listener) {
        super(binding, listener);
        // bindBinding runs only when the binding is of bindingClass, and it runs before subclass
        // fields are initialized.
        if (bindingClass.isInstance(binding)) {
            bindBinding((VDB) binding);
        }
    }

    public abstract void bindBinding(VDB binding);

    public abstract boolean shouldHandleClick(View view);


    @Override
    public void onClick(View view) {
        // Any other click, or a listener that is not a ViewItemCallback, falls back to onValue
        // with the item.
        if (shouldHandleClick(view) && listener instanceof ViewItemCallback) {
            ((ViewItemCallback) listener).onViewItemClick(item, view);
        } else super.onClick(view);
    }
}
