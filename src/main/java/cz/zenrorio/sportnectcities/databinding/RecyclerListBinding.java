/*
 * Abstract binding for a list screen that holds a message view and a recycler view. Subclasses
 * pass both views in through the constructor, which stores them as public final fields so callers
 * can reach them directly.
 */
package cz.zenrorio.sportnectcities.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class RecyclerListBinding extends ViewDataBinding {
    protected RecyclerListBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.SpareMessageView messageView, androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.messageView = messageView;
        this.recyclerView = recyclerView;
    }
        @NonNull
        public final cz.zenrorio.sportnectcities.core.widget.SpareMessageView messageView;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
