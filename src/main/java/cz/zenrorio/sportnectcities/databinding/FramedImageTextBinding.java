/*
 * Abstract binding that exposes a FrameLayout, an ImageView, a TextView and a LinearLayout as
 * public final fields, each set once from the constructor arguments.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FramedImageTextBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textView;

    /**
     * Arguments arrive as frame, image, text and then linear layout, an order unlike the field
     * declarations, so subclasses must pass the views in this sequence.
     */
    protected FramedImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, ImageView imageView, TextView textView,
        LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.linearLayout = linearLayout;
    }

}
