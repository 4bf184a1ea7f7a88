package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a list footer row holding a ListFooterView; the footer state variable drives
 * its loading indicator.
 */
public abstract class ListFooterBinding extends ViewDataBinding {
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.ListFooterView listFooter;
    /**
     * Boxed, so it stays null until a footer state is set.
     */
    @Bindable
    protected Boolean mFooterState;

    protected ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.ListFooterView listFooter
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listFooter = listFooter;
    }
}
