/*
 * Abstract data-binding base for a loading overlay: a content frame and a separate loading frame
 * that holds a progress bar, all exposed as final fields for callers to show or hide directly. No
 * bindable variables are declared.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

public abstract class LoadingOverlayBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout loadingFrame;
    @NonNull
    public final ProgressBar progressBar;

    protected LoadingOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentFrame
        , FrameLayout loadingFrame
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.loadingFrame = loadingFrame;
        this.progressBar = progressBar;
    }
}
