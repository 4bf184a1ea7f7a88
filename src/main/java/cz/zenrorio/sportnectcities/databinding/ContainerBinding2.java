/*
 * Base binding for a layout whose one exposed view is a LinearLayout container, passed in through
 * the constructor and kept in a public final field.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    protected ContainerBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
