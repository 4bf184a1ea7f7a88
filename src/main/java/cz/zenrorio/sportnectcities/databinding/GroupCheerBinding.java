package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a division row of the cheer dialog, with the division's cheer button.
 */
public abstract class GroupCheerBinding extends ViewDataBinding {
    @NonNull
    public final cz.zenrorio.sportnectcities.core.mvvmview.circlecheerview.CircleCheerButtonView cheerButton;

    /**
     * Only the cheer button is kept. Subclasses bind it to their row's item.
     */
    protected GroupCheerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.zenrorio.sportnectcities.core.mvvmview.circlecheerview.CircleCheerButtonView cheerButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cheerButton = cheerButton;
    }
}
