/*
 * Abstract binding with no views or variables of its own; it only forwards its arguments to
 * ViewDataBinding.
 */
package cz.zenrorio.sportnectcities.databinding;

import androidx.databinding.ViewDataBinding;

abstract public class ViewOnlyBinding extends ViewDataBinding {
    protected ViewOnlyBinding(Object bindingComponent, android.view.View root_, int localFieldCount
    ) {
        super(bindingComponent, root_, localFieldCount);
    }
}
