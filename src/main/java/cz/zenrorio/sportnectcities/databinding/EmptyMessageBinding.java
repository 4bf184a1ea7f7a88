package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.sportnect.R;

/**
 * Binding base for the placeholder of a list: a message text, and an image or a progress bar in a
 * container beside it.
 */
public abstract class EmptyMessageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView emptyMessageImage;
    @NonNull
    public final android.widget.FrameLayout emptyMessageImageContainer;
    @NonNull
    public final android.widget.ProgressBar emptyMessageProgress;
    @NonNull
    public final android.widget.TextView emptyMessageText;

    /**
     * Parameter and field names match one to one. Subclasses must pass the views in this order.
     */
    protected EmptyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView emptyMessageImage
        , android.widget.FrameLayout emptyMessageImageContainer
        , android.widget.ProgressBar emptyMessageProgress
        , android.widget.TextView emptyMessageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyMessageImage = emptyMessageImage;
        this.emptyMessageImageContainer = emptyMessageImageContainer;
        this.emptyMessageProgress = emptyMessageProgress;
        this.emptyMessageText = emptyMessageText;
    }

    @NonNull
    public static EmptyMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmptyMessageBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates view_empty_message. With attachToRoot false, LayoutInflater uses root only to
        // supply layout params.
        return androidx.databinding.ViewDataBinding.<EmptyMessageBinding>inflateInternal(inflater, R.layout.view_empty_message, root, attachToRoot, component);
    }
}
