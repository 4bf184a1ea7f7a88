/*
 * Shows one location as a small, gesture-free Google map with a marker, plus an action button that
 * opens navigation to it. The MapView is created in the constructor and the GoogleMap arrives
 * asynchronously, so setLocation can run before the map exists. In that case the position is
 * parked in pendingPosition and applied in onMapReady; if nothing is parked, onMapReady centers on
 * DEFAULT_POSITION instead. Hosts forward activity lifecycle through pauseMap and resumeMap.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ILocation;
import cz.zenrorio.sportnectcities.core.util.MapsNavigator;
import cz.zenrorio.sportnectcities.databinding.LocationMapBinding;
import cz.sportnect.R;

public class LocationView extends LinearLayout {
    /**
     * Fallback camera target used when the map becomes ready before any location with coordinates
     * was set.
     */
    public static final LatLng DEFAULT_POSITION = new LatLng(49.8335308, 18.1600231);

    private LocationMapBinding binding;
    private ILocation location;
    /**
     * Holds a position only while map is still null; onMapReady applies it once and clears it.
     */
    private LatLng pendingPosition;

    MapView mapView;
    protected com.google.android.gms.maps.GoogleMap map;

    public LocationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initBinding();
    }

    public LocationView(Context context) {
        super(context);

        initBinding();
    }

    private void initBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_location, this, true);
        mapView = binding.mapView;

        setupMap();

        binding.actionButton.setOnActionButtonClickListener(new IntValueCallback() {
            @Override
            public void onValue(int value) {
                // Navigates to whatever was last passed to setLocation; the field is still null
                // until a non-null location has been set.
                MapsNavigator.openNavigation(location, getContext());
            }
        });
    }

    private void setupMap() {
        // MapView must receive onCreate before it can deliver a map; null means no saved state is
        // restored.
        mapView.onCreate(null);
        mapView.getMapAsync(new com.google.android.gms.maps.OnMapReadyCallback() {
            @Override
            public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
                LocationView.this.map = googleMap;
                LocationView.this.onMapReady(googleMap);
            }
        });
    }

    private void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        // With scroll, zoom, rotate and tilt gestures off, the map works as a static preview.
        googleMap.getUiSettings().setScrollGesturesEnabled(false);
        googleMap.getUiSettings().setZoomGesturesEnabled(false);
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.getUiSettings().setTiltGesturesEnabled(false);
        com.google.android.gms.maps.MapsInitializer.initialize(getContext());

        // Runs only after map was assigned in the async callback, so setPosition can use map here.
        if (pendingPosition != null) {
            setPosition(pendingPosition);
            pendingPosition = null;
        } else {
            setPosition(DEFAULT_POSITION);
        }
    }

    @BindingAdapter("location")
    public static void bindLocation(LocationView view, ILocation location) {
        view.setLocation(location);
    }

    public void clearMap() {
        if (map != null) {
            map.clear();
            map.setMapType(0);
        }
    }

    public void pauseMap() {
        mapView.onPause();
    }

    public void resumeMap() {
        mapView.onResume();
    }

    public void setMapNormal() {
        if (map != null) {
            map.setMapType(1);
        }
    }

    public void setLocation(ILocation location) {
        if (location == null)
            return;

        this.location = location;

        binding.setLocation(location);
        if (location.getLat() != null && location.getLng() != null) {
            LatLng position = new LatLng(location.getLat(), location.getLng());

            // On this path the method returns before the visibility call, so the map keeps its
            // current visibility while the position waits for onMapReady.
            if (map == null) {
                pendingPosition = position;
                return;
            }

            setPosition(position);
            mapView.setVisibility(VISIBLE);
        } else {
            // A location missing either coordinate hides the map entirely.
            mapView.setVisibility(GONE);
        }
    }

    /**
     * Moves the camera to zoom 15 and adds a ground overlay of the default marker image, 50 meters
     * wide, at the point. When a location is known, it also adds a marker titled with its name
     * that uses the pin drawable. Each call adds new overlays without removing earlier ones;
     * clearMap removes them. Callers must ensure map is non-null.
     */
    protected void setPosition(LatLng latLng) {
        com.google.android.gms.maps.CameraUpdate update = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 15.0F);
        map.moveCamera(update);

        com.google.android.gms.maps.model.GroundOverlayOptions option = new com.google.android.gms.maps.model.GroundOverlayOptions();
        option.image(com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker());
        option.position(latLng, 50.0F);
        map.addGroundOverlay(option);

        if (location != null) {
            com.google.android.gms.maps.model.MarkerOptions options = new com.google.android.gms.maps.model.MarkerOptions();
            options.position(latLng);
            options.title(location.getName());

            map.addMarker(options).setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.pin));
        }
    }
}
