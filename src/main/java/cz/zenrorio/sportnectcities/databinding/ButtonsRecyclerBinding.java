/*
 * Abstract view binding for a layout with a button, a text label and a recycler list. The
 * constructor passes the binding component and root view to ViewDataBinding, then keeps direct
 * references to those views for subclasses and callers.
 */
package cz.zenrorio.sportnectcities.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ButtonsRecyclerBinding extends ViewDataBinding {
    protected ButtonsRecyclerBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.Button button, android.widget.TextView label, android.widget.TextView messageView, androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.button = button;
        // The label argument is exposed under the field name textView.
        this.textView = label;
        this.recyclerView = recyclerView;
    }
        @NonNull
        public final android.widget.Button button;
        @NonNull
        public final android.widget.TextView textView;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
