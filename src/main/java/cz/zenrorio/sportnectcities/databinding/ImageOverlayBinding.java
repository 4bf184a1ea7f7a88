/*
 * Abstract binding for an image overlay layout with no bindable variables. It only exposes an
 * icon, a label, a RelativeLayout container and a badge ImageView, each stored once in a final
 * field from the views a subclass passes in.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.ImageView badge;
    protected ImageOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , TextView label
        , android.widget.RelativeLayout container
        , android.widget.ImageView badge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
        this.container = container;
        this.badge = badge;
    }
}
