/*
 * Abstract binding for a layout with an icon ImageView; the constructor forwards the component,
 * root and field count to ViewDataBinding.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding { 



    protected ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
