/*
 * Abstract binding that exposes a RatingBar and holds a bindable ISportFacility. A subclass such
 * as SportFacilityBindingImpl implements setSportFacility, which stores the facility in this
 * field, sets its dirty flag and requests a rebind.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportFacility;

public abstract class SportFacilityRatingBinding extends ViewDataBinding {
    @NonNull
    public final RatingBar ratingBar;

    @Bindable
    protected ISportFacility mSportFacility;

    protected SportFacilityRatingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RatingBar ratingBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
    }

    public abstract void setSportFacility(@Nullable ISportFacility sportFacility);

}
