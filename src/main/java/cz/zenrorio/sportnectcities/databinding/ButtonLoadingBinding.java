/*
 * Abstract binding for a layout with one ButtonLoadingableView, exposed as loadingButton, and a
 * bindable User held in mUser. UserCardBindingImpl extends it: it fills loadingButton from its
 * binding slots and writes mUser through setUser before each rebind.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.newapi.domain.User;

public abstract class ButtonLoadingBinding extends ViewDataBinding {
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.ButtonLoadingableView loadingButton;
    @Bindable
    protected User mUser;
    protected ButtonLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.ButtonLoadingableView loadingButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingButton = loadingButton;
    }

}
