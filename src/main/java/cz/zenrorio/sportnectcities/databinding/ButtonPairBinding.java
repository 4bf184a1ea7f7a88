package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a user row with a negative and a positive loading button; the subclass binds
 * the user to both buttons.
 */
public abstract class ButtonPairBinding extends ViewDataBinding {
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.ButtonLoadingableView negativeButton;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.ButtonLoadingableView positiveButton;
    @Bindable
    protected cz.zenrorio.sportnectcities.core.newapi.domain.User mUser;

    protected ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.ButtonLoadingableView negativeButton
        , cz.zenrorio.sportnectcities.core.widget.ButtonLoadingableView positiveButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }
}
