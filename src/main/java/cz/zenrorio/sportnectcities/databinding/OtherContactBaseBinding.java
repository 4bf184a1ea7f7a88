package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for an other-contact row: an image, a link and a description. No caller reads
 * them, so they are accepted but not kept.
 */
public abstract class OtherContactBaseBinding extends ViewDataBinding {

    protected OtherContactBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView otherContactDescription
        , android.widget.ImageView otherContactImage
        , android.widget.TextView otherContactLink
        ) {
        // Subclasses must still pass the three views, but this binding keeps no reference to them.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
