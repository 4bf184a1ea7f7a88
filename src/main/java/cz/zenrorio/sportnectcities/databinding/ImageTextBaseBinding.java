/*
 * Abstract binding exposing an icon ImageView and a label TextView as public final fields,
 * assigned once from constructor arguments a subclass supplies.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding { 

    public final android.widget.ImageView icon;
    public final android.widget.TextView label;

    protected ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

}
