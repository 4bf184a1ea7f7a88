/*
 * Abstract binding for a group list item. It exposes six views, among them an HtmlTextView
 * description, a sports stripe and a row of circle buttons, and holds two bindable values: the
 * expanded state and the ITypeGroup being shown. Subclasses find the views, pass them through the
 * constructor and implement both setters.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ITypeGroup;

public abstract class GroupListBinding extends ViewDataBinding {
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.HtmlTextView description;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.RemoteImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.SportsStripeView stripe;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.GroupListHorizontalCircleButtonsView buttons;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false, and setExpanded accepts
     * null.
     */
    @Bindable
    protected Boolean mExpanded;
    @Bindable
    protected ITypeGroup mTypeGroup;
    /**
     * The six exposed views are each stored once in a final field. The values come from the
     * subclass's bindings array.
     */
    protected GroupListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.HtmlTextView description
        , cz.zenrorio.sportnectcities.core.widget.RemoteImageView image
        , TextView title
        , cz.zenrorio.sportnectcities.core.widget.SportsStripeView stripe
        , TextView subtitle
        , cz.zenrorio.sportnectcities.core.widget.GroupListHorizontalCircleButtonsView buttons
        , android.widget.ImageView participant
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.image = image;
        this.title = title;
        this.stripe = stripe;
        this.subtitle = subtitle;
        this.buttons = buttons;
    }
    public abstract void setExpanded(@Nullable Boolean expanded);

    public abstract void setTypeGroup(@Nullable ITypeGroup typeGroup);
}
