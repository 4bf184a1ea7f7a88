/*
 * Base binding for a titled text-input layout. Of the three views passed in, the label arrives as
 * buttonText and is stored as mTitle, the EditText is stored as mInput, and the icon view is not
 * kept.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText mInput;
    @NonNull
    public final android.widget.TextView mTitle;

    protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView buttonText, android.widget.ImageView editTextIcon
        , android.widget.EditText editTextInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitle = buttonText;
        this.mInput = editTextInput;
    }
}
