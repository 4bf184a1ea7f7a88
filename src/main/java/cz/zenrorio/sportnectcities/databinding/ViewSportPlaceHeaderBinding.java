package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base for a sport facility item: image, name, rating and action section bound from an
 * ISportFacility.
 */
public abstract class ViewSportPlaceHeaderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.RemoteImageView image;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.ActionSectionView actionSection;
    @NonNull
    public final RatingBar ratingBar;
    @Bindable
    protected cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportFacility sportFacility;

    protected ViewSportPlaceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.RemoteImageView image
        , TextView nameText
        , cz.zenrorio.sportnectcities.core.widget.ActionSectionView actionSection
        , RatingBar ratingBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.nameText = nameText;
        this.actionSection = actionSection;
        this.ratingBar = ratingBar;
    }
    /**
     * Subclasses must store the value and mark their own dirty bits; null must be accepted.
     */
    public abstract void setSportFacility(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportFacility SportFacility);
}
