package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.newapi.domain.User;

public abstract class ViewSportnectionListItemBinding extends ViewDataBinding {
    /**
     * No views are exposed; only the bound user is kept.
     */
    @Bindable
    protected User user;

    protected ViewSportnectionListItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
