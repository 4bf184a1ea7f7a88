/*
 * Fills a header-section bar from the data-binding "location" attribute by putting the formatted
 * address into the content binding. When the location has a sport venue, it also binds the
 * facility data and loads the facility logo, if there is one, into the bar's image view with
 * Glide. The inherited content binding is cast to FacilityImageBinding, so the layout from
 * getContentLayoutResource must produce that type.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

import cz.zenrorio.sportnectcities.core.newapi.domain.Location;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportFacility;
import cz.zenrorio.sportnectcities.databinding.FacilityImageBinding;
import cz.sportnect.R;

public class LocationBarView extends HeaderSectionView {

    public LocationBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @BindingAdapter("location")
    public static void bindLocation(LocationBarView view, Location location) {
        view.setLocation(location);
    }

    private void setLocation(Location location) {
        // A null location returns early and leaves whatever the bar already showed.
        if (location == null)
            return;

       // The numbers passed to setVariable are data-binding variable ids and must match variables
       // declared in view_location_bar.
       getContentBinding().setVariable(4, location.getFormattedAddress());

       if (location.getSportVenue() != null) {
           SportFacility data = location.getSportVenue().getData();

           if (data.getLogo() != null) {
               Glide.with(getContext())
                       .load(data.getLogo().getData().getPath())
                       .into(getContentBinding().imageView);
           }
           getContentBinding().setVariable(50, data);
       }
    }

    @Override
    protected int getContentLayoutResource() {
        return R.layout.view_location_bar;
    }


    public FacilityImageBinding getContentBinding() {
        return (FacilityImageBinding) contentBinding;
    }
}
