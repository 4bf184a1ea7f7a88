package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a logo with a title and a subtitle; the subclass binds the three string
 * variables.
 */
public abstract class InfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.RemoteImageView image;
    /**
     * The three bindable strings are set by the subclass. Each change must notify its id for the
     * views to rebind.
     */
    @Bindable
    protected String logoUrl;
    @Bindable
    protected String titleText;
    @Bindable
    protected String subtitle;

    protected InfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView subtitleView
        , android.widget.TextView titleView
        , cz.zenrorio.sportnectcities.core.widget.RemoteImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.image = image;
    }
}
