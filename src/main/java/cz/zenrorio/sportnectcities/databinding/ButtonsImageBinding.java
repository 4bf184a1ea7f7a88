/*
 * Abstract binding for a layout with cancel and confirm buttons, a remote image, and title and
 * subtitle texts. It declares no bindable variables. It only keeps final references to the five
 * views, which a concrete subclass passes into the protected constructor.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.widget.RemoteImageView;

public abstract class ButtonsImageBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final RemoteImageView image;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Hands the binding component, root and local field count to ViewDataBinding, then stores each
     * view exactly as passed.
     */
    protected ButtonsImageBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, Button confirmButton, RemoteImageView image, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
