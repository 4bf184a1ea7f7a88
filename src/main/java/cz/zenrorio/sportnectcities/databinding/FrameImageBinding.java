/*
 * Base binding for a FrameLayout holding an ImageView. The constructor passes the root and
 * component up to ViewDataBinding and keeps both views as the public final fields mFrame and
 * mIcon.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout mFrame;
    @NonNull
    public final android.widget.ImageView mIcon;

    protected FrameImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frame, android.widget.ImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFrame = frame;
        this.mIcon = icon;
    }
}
