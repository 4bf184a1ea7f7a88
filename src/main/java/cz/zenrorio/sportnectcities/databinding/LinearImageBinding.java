package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for an icon inside a layout whose background the subclass colours.
 */
public abstract class LinearImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final android.widget.ImageView imageView;

    protected LinearImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerLayout
        , android.widget.ImageView typeIndicatorIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        // The typeIndicatorIcon parameter is stored as imageView. Subclasses pass the icon view in
        // this position, whatever its id in the layout.
        this.imageView = typeIndicatorIcon;
    }
}
