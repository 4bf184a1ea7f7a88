package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only a bindable user and no view references.
 */
public abstract class ViewUserRowListItemBinding extends ViewDataBinding {
    @Bindable
    protected cz.zenrorio.sportnectcities.core.newapi.domain.User mUser;

    protected ViewUserRowListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
