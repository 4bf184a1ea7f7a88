package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a card holding one action button.
 */
public abstract class SingleButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button actionButton;

    /**
     * The parameter is named searchButton but is stored as actionButton, the only view kept.
     */
    protected SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button searchButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = searchButton;
    }
}
