/*
 * Abstract data-binding base for a row that pairs an icon ImageView with a text label inside a
 * LinearLayout container; with no bindable variables, callers set the views directly through the
 * public final fields.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class IconRowBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;

    protected IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , LinearLayout container
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }
}
