/*
 * Base binding with no exposed views or variables that passes its arguments straight to
 * ViewDataBinding.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {

    protected PlainBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
