/*
 * Abstract binding for a sports list header. It exposes a sports stripe and left and right logo
 * image views. It also holds three bindable values: the sports list and the main and secondary
 * logo URLs. The stripe and both logos are stored once in final fields from the constructor
 * arguments.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.newapi.domain.Sport;

import java.util.List;

public abstract class SportsListBinding extends ViewDataBinding {
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.SportsStripeView sportsStripe;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.RemoteImageView leftLogo;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.RemoteImageView rightLogo;
    /**
     * These three bindable fields have no m prefix and no setters in this class, so subclasses
     * write them directly as protected fields.
     */
    @Bindable
    protected String secondaryLogoUrl;
    @Bindable
    protected List<Sport> sports;
    @Bindable
    protected String logoUrl;
    /**
     * The subtitle view comes first in the argument list and is not kept in a field, so the header
     * text reaches the screen only through secondaryLogoUrl.
     */
    protected SportsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView subtitle
        , cz.zenrorio.sportnectcities.core.widget.SportsStripeView sportsStripe
        , cz.zenrorio.sportnectcities.core.widget.RemoteImageView leftLogo
        , cz.zenrorio.sportnectcities.core.widget.RemoteImageView rightLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sportsStripe = sportsStripe;
        this.leftLogo = leftLogo;
        this.rightLogo = rightLogo;
    }
}
