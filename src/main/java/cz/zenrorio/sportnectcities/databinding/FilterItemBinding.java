/*
 * Base binding for a filter list item showing a remote thumbnail, a title and a subtitle. Its
 * static factories inflate the view_filter_item layout and return the binding generated for it.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.sportnect.R;

public abstract class FilterItemBinding extends ViewDataBinding {
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.RemoteImageView mThumbnail;
    @NonNull
    public final android.widget.TextView mSubtitle;
    @NonNull
    public final android.widget.TextView mTitle;

    protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.RemoteImageView filterThumb, android.widget.TextView filterTitle
        , android.widget.TextView filterTitleTwo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mThumbnail = filterThumb;
        // The second argument becomes mTitle and the third becomes mSubtitle, so callers must pass
        // the title before the subtitle.
        this.mTitle = filterTitle;
        this.mSubtitle = filterTitleTwo;
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil. With attachToRoot
        // false, the root only supplies layout params, as with LayoutInflater.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilterItemBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout and returns its binding cast to FilterItemBinding.
        return androidx.databinding.ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.view_filter_item, root, attachToRoot, component);
    }
}
