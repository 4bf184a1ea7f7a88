/*
 * Abstract data-binding base for an avatar layout built from an initials TextView and an inner
 * ImageView, with no bindable variables declared here.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AvatarBinding extends androidx.databinding.ViewDataBinding {

    protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView initialsView
        , ImageView inner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
