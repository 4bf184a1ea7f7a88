/*
 * Abstract data-binding base whose only bindable variable is an IActionListItem; subclasses pass
 * the root view and field count through to ViewDataBinding.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IActionListItem;

public abstract class ActionListItemBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected IActionListItem actionListItem;

    protected ActionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
