/*
 * Abstract binding for a label next to an icon image; both views are kept in final fields assigned
 * once by the protected constructor, and no bindable variables are declared.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView icon;

    protected TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.icon = icon;
    }
}
