/*
 * Abstract data-binding base whose one bindable variable is an ActionTarget item; it declares no
 * view fields and only forwards its constructor arguments to ViewDataBinding.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import cz.zenrorio.sportnectcities.core.enums.ActionTarget;

public abstract class DetailBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected ActionTarget item;

    protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
