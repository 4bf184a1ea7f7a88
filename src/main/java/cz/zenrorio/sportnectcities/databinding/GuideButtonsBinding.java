package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the guide screen: the logo and notification icons and the search button in its
 * header; the subclass wires the guide buttons to the fragment variable.
 */
public abstract class GuideButtonsBinding extends ViewDataBinding {
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.BadgeImageView logoImage;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.BadgeImageView notificationImage;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.GuideSearchButtonView searchButton;

    /**
     * The three header views carry ids but no expressions. The subclass maps them by id to slots 1
     * to 3.
     */
    protected GuideButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.BadgeImageView logoImage
        , cz.zenrorio.sportnectcities.core.widget.BadgeImageView notificationImage
        , cz.zenrorio.sportnectcities.core.widget.GuideSearchButtonView searchButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.notificationImage = notificationImage;
        this.searchButton = searchButton;
    }
}
