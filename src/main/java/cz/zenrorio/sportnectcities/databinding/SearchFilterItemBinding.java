package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.sportnect.R;

/**
 * Binding base for the search filter item; of its icon, indicator text and search input only the
 * input is kept.
 */
public abstract class SearchFilterItemBinding extends ViewDataBinding {
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.EditTextBackEvent searchField;

    /**
     * The image and indicator views are accepted but dropped; only the search input is kept,
     * renamed searchField.
     */
    protected SearchFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.RemoteImageView filterItemImage
        , android.widget.TextView filterItemIndicator
        , cz.zenrorio.sportnectcities.core.widget.EditTextBackEvent inputFilterSearch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchField = inputFilterSearch;
    }

    /**
     * Uses the default binding component. Root may be null; attachToRoot has its usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static SearchFilterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchFilterItemBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The explicit type argument types the result, so the layout given here must bind to this
        // class or a subclass of it.
        return androidx.databinding.ViewDataBinding.<SearchFilterItemBinding>inflateInternal(inflater, R.layout.view_search_filter_item, root, attachToRoot, component);
    }
}
