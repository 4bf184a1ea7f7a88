/*
 * Base binding for a layout with one TextView and a protected bindable text string. The view
 * arrives through the constructor and is exposed as a public final field.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitledTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @Bindable
    protected String text;

    protected TitledTextBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
