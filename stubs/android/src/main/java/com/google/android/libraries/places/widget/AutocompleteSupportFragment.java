/*
 * Stand-in for the Places SDK's AutocompleteSupportFragment, which the served Places versions
 * (6.0.2, 6.1.0) no longer ship; Place autocomplete is a Google server service that can't be had
 * here. Only the members the app calls. It really searches: the user types a place and confirms,
 * the platform Geocoder looks the text up, and the first match is reported as a Place with the
 * requested fields (id, display name, location, formatted address); no match or a lookup failure
 * is reported through onError.
 */
package com.google.android.libraries.places.widget;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {

    private final List<Place.Field> placeFields = new ArrayList<>();
    private PlaceSelectionListener listener;

    public AutocompleteSupportFragment() {
    }

    public AutocompleteSupportFragment setPlaceFields(@NonNull List<Place.Field> placeFields) {
        this.placeFields.clear();
        this.placeFields.addAll(placeFields);
        return this;
    }

    public void setOnPlaceSelectedListener(@Nullable PlaceSelectionListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final EditText input = new EditText(inflater.getContext());
        input.setSingleLine(true);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                search(view.getText().toString().trim());
                return true;
            }
        });
        return input;
    }

    /**
     * Looks the query up off the main thread and reports on it.
     */
    void search(final String query) {
        if (query.isEmpty() || getContext() == null) {
            return;
        }
        final Geocoder geocoder = new Geocoder(requireContext());
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Place place = null;
                Status failure;
                try {
                    List<Address> addresses = geocoder.getFromLocationName(query, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        place = toPlace(query, addresses.get(0));
                        failure = null;
                    } else {
                        failure = new Status(CommonStatusCodes.ERROR, "No place matches " + query);
                    }
                } catch (IOException e) {
                    failure = new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage());
                }
                final Place result = place;
                final Status error = failure;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) {
                            return;
                        }
                        if (result != null) {
                            listener.onPlaceSelected(result);
                        } else {
                            listener.onError(error);
                        }
                    }
                });
            }
        }).start();
    }

    private Place toPlace(String query, Address address) {
        Place.Builder builder = Place.builder();
        String name = address.getFeatureName() != null ? address.getFeatureName() : query;
        if (placeFields.contains(Place.Field.ID)) {
            // This id is made from the name and coordinates, so it is not a Places id that Places
            // API lookups would find.
            builder.setId(name + "@" + address.getLatitude() + "," + address.getLongitude());
        }
        if (placeFields.contains(Place.Field.DISPLAY_NAME)) {
            builder.setDisplayName(name);
        }
        if (placeFields.contains(Place.Field.LOCATION)) {
            builder.setLocation(new LatLng(address.getLatitude(), address.getLongitude()));
        }
        if (placeFields.contains(Place.Field.FORMATTED_ADDRESS)) {
            builder.setFormattedAddress(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : name);
        }
        return builder.build();
    }
}
