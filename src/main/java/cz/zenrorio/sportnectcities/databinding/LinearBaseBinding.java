/*
 * Abstract binding that exposes one LinearLayout as the public container field, set once from the
 * argument a subclass passes.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding { 



    @NonNull 
    public final android.widget.LinearLayout container;


    protected LinearBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;

    }

}
