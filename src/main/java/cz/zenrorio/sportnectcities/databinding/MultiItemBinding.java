/*
 * Abstract binding that declares a bindable ListHeader item; its constructor passes only the
 * component, root view and local field count to ViewDataBinding.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.multiitemlist.ListHeader;

public abstract class MultiItemBinding extends ViewDataBinding {
    @Bindable
    protected ListHeader mListItem;

    protected MultiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView headerTitle, TextView itemLabelText) {
        super(_bindingComponent, _root, _localFieldCount);
        }

}
