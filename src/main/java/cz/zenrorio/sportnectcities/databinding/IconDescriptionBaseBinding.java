package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for an icon with a description. No caller reads them, so they are accepted but not
 * kept.
 */
public abstract class IconDescriptionBaseBinding extends ViewDataBinding {

    protected IconDescriptionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView description
        , android.widget.ImageView icon
        ) {
        // The description and icon are not kept. Only the root reaches the base.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
