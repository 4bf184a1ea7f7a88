package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a remote image with a text label under it.
 */
public abstract class ViewSportCategoryBinding extends ViewDataBinding {
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.RemoteImageView image;
    @NonNull
    public final android.widget.TextView textView;

    protected ViewSportCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.RemoteImageView sportImage
        , android.widget.TextView sportLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = sportImage;
        this.textView = sportLabel;
    }
}
