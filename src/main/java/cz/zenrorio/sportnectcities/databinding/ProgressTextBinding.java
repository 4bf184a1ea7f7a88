package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a list footer that shows a progress indicator while the next page loads.
 */
public abstract class ProgressTextBinding extends ViewDataBinding {
    /**
     * Boxed, so it is null until set. ProgressBinding reads null as false.
     */
    @Bindable
    protected Boolean mIsLoading;

    protected ProgressTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
