/*
 * Abstract data-binding base for a header layout with a title, an image and a subtitle view; it
 * declares no bindable variables and no view fields of its own.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class HeaderBinding extends androidx.databinding.ViewDataBinding {

    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerTitle
        , ImageView headerImage
        , TextView headerSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
