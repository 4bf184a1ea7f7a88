/*
 * Base binding for a layout with one exposed TextView label, stored from the constructor in a
 * public final field.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    protected TextLabelBinding(Object bindingComponent, View root, int localFieldCount, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }
}
