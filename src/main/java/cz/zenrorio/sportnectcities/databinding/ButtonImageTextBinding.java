/*
 * Base binding for a layout with an image and a text label. The constructor hands the root and
 * binding component to ViewDataBinding and keeps both child views as public final fields for
 * callers.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView mButtonImage;
    @NonNull
    public final android.widget.TextView mButtonText;

    protected ButtonImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView buttonImage, android.widget.TextView buttonText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mButtonImage = buttonImage;
        this.mButtonText = buttonText;
    }
}
