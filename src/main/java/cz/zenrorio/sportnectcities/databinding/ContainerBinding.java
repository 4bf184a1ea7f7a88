/*
 * Base binding for a layout whose only referenced view is a LinearLayout, stored in the public
 * final field mContainer after the ViewDataBinding constructor runs.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout mContainer;

    protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContainer = container;
    }
}
