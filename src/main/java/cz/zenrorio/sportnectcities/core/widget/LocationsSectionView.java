/*
 * Lists any number of locations as stacked LocationView maps inside a linear container. The
 * ConditionalDataView base shows the section only when shouldShow accepts the list, which here
 * means non-null and non-empty. setData rebuilds the container on every bind and puts a separator
 * between consecutive entries. pauseMaps and resumeMaps pass the host's lifecycle to every map
 * currently in the container.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;

import cz.zenrorio.sportnectcities.core.newapi.domain.Location;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ILocation;
import cz.zenrorio.sportnectcities.databinding.LinearContainerBinding;
import cz.sportnect.R;

import java.util.LinkedList;
import java.util.List;

public class LocationsSectionView extends ConditionalDataView<List<Location>> {

    public LocationsSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindingAdapter("locations")
    public static void bindLocations(LocationsSectionView view, List<Location> locations) {
        view.bindData(locations);
    }

    public LinearContainerBinding getContentBinding() {
        return (LinearContainerBinding) contentBinding;
    }

    @Override
    protected int getContentLayoutResource() {
        return R.layout.view_locations_section;
    }

    @Override
    protected boolean shouldShow(List<Location> data) {
        return data != null && !data.isEmpty();
    }

    @Override
    protected void setData(List<Location> data) {
        LinearLayout container = getContentBinding().container;
        // Removing the old children first keeps a rebind from stacking a second set of maps under
        // the first.
        container.removeAllViews();

        if (data != null) {
            int size = data.size();

            for (int i = 0; i < size; i++) {
                ILocation location = data.get(i);
                LocationView view = new LocationView(getContext());
                view.setLocation(location);
                // A separator goes before every entry except the first; three locations give map,
                // separator, map, separator, map.
                if (i > 0) {
                    LinearLayout.inflate(getContext(), R.layout.view_horizontal_separator, container);
                }
                container.addView(view);
            }
        }
    }

    public void pauseMaps() {
        for (LocationView view: getLocationViews()) {
            view.pauseMap();
        }
    }

    public void resumeMaps() {
        for (LocationView view: getLocationViews()) {
            view.resumeMap();
        }
    }

    /**
     * Walks the container's current children on each call and keeps only LocationView instances,
     * so separators are skipped and a rebind is reflected automatically.
     */
    private List<LocationView> getLocationViews() {
        List<LocationView> views = new LinkedList<>();

        LinearLayout container = getContentBinding().container;
        for (int i = 0; i < container.getChildCount(); i++) {
            View childView = container.getChildAt(i);
            if (childView instanceof LocationView) {
                views.add((LocationView) childView);
            }
        }

        return views;
    }
}
