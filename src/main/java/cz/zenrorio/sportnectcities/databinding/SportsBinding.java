/*
 * Abstract binding whose only view is a sports widget. Subclasses supply it to the constructor,
 * which stores it in a public final field after initialising ViewDataBinding.
 */
package cz.zenrorio.sportnectcities.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class SportsBinding extends ViewDataBinding {
    protected SportsBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.SportsView sportsView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.sportsView = sportsView;
    }
        @NonNull
        public final cz.zenrorio.sportnectcities.core.widget.SportsView sportsView;
}
