package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the content selector, its content frame and its title. The constructor parameters are
 * named after the user top content views.
 */
public abstract class ViewSelectableSectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout mContentContainer;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.MyContentSelectorView mContentSelector;
    @NonNull
    public final android.widget.TextView mContentTitle;

    protected ViewSelectableSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.MyContentSelectorView contentSelector, android.widget.FrameLayout userTopContentContainer
        , android.widget.TextView userTopContentTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContentSelector = contentSelector;
        this.mContentContainer = userTopContentContainer;
        this.mContentTitle = userTopContentTitle;
    }
}
