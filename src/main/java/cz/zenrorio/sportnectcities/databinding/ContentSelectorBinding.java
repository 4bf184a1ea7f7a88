/*
 * Abstract binding for a layout whose only exposed view is a MyContentSelectorView, assigned once
 * in the constructor. ContentSelectorBindingImpl passes it the view from binding slot 2.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentSelectorBinding extends ViewDataBinding {
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.MyContentSelectorView contentSelector;
    protected ContentSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.MyContentSelectorView contentSelector
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentSelector = contentSelector;
    }
}
