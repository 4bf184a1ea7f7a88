/*
 * Location filter dialog with two tabs: one uses the device's current position from a
 * LocationTracker, the other a place picked in a Places autocomplete fragment, and both are paired
 * with a distance from a spinner. On confirm it encodes the chosen point as one IIdEntity whose
 * name is "latitude,longitude,distance" and whose id is the tab type, and passes a list of zero or
 * one such entity to the listener. When reopened with that entity, it parses the name back to
 * restore the views and the spinner. onViewCreated asks for fine-location permission and connects
 * the tracker, and onLocation stores the first fix and disconnects.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.google.android.material.tabs.TabLayout;

import cz.zenrorio.sportnectcities.core.location.LocationTracker;
import cz.zenrorio.sportnectcities.core.newapi.domain.IdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.util.PermissionUtils;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocationFilterDialog extends BaseSelectDialog implements LocationListener {

    /**
     * Tab positions double as result ids: updateTabVisibility takes tab.getPosition(), and the
     * confirmed entity's id is one of these, so a saved entity's id reopens the matching views.
     */
    public static int ID_CURRENT_LOCATION = 0;
    public static int ID_PLACE = 1;

    private Spinner distanceSpinner;
    private View autocompleteView;
    private TextView descriptionView;
    /**
     * Selection is held here rather than in the adapter; it is filled by the overridden setItems
     * and read once in onCreateView.
     */
    private List<IIdEntity> selectedLocations = new ArrayList<>();
    private int selectedType;
    private LatLng selectedLatLng;
    private Location lastLocation;

    public static LocationFilterDialog create(List<IIdEntity> options, List<IIdEntity> selectedOptions) {
        LocationFilterDialog filterDialog = new LocationFilterDialog();
        filterDialog.addItems(options);
        filterDialog.setItems(selectedOptions);

        return filterDialog;
    }

    @Override
    protected boolean showClearButton() {
        return false;
    }

    @Override
    protected int getLayoutResId() {

        return R.layout.filter_dialog_location;
    }

    private LocationTracker locationHelper;

    /**
     * Any position other than ID_CURRENT_LOCATION shows the autocomplete. On the current-location
     * tab the confirm button is switched on only when a fix is already known and is otherwise left
     * as it is; on the place tab it follows whether a place was picked.
     */
    private void updateTabVisibility(int position) {
        this.selectedType = position;

        boolean showPlace = position != ID_CURRENT_LOCATION;
        autocompleteView.setVisibility(showPlace ? View.VISIBLE : View.GONE);
        descriptionView.setVisibility(!showPlace ? View.VISIBLE : View.GONE);
        if (!showPlace && lastLocation != null) {
            updateSelectButtons(true);
        }

        if (showPlace) {
            updateSelectButtons(selectedLatLng != null);
        }
    }

    /**
     * Does not call the base method, so the adapter's selection and the button refresh are
     * skipped; null leaves the stored selection untouched.
     */
    @Override
    protected void setItems(List<IIdEntity> selectedItems) {
        if (selectedItems != null) {
            selectedLocations.clear();
            selectedLocations.addAll(selectedItems);
        }
    }

    @Override
    public void onLocation(Location lastLocation) {
        // Enables confirm whichever tab is showing, and disconnects after this fix so each connect
        // yields one location.
        this.lastLocation = lastLocation;
        updateSelectButtons(true);

        locationHelper.disconnect();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        if (v == null) return v;

        distanceSpinner = v.findViewById(R.id.distance_spinner);
        autocompleteView = v.findViewById(R.id.autocomplete_fragment);
        descriptionView = v.findViewById(R.id.location_description);
        setupAutocomplete(v);

        if (selectedLocations != null && !selectedLocations.isEmpty()) {
            IIdEntity defaultItem = selectedLocations.get(0);

            // Only the views are switched here; the TabLayout's own selected tab is not changed.
            updateTabVisibility(defaultItem.getId());
            String itemName = defaultItem.getName();
            // Example: the name "50.08,14.42,5" yields distance "5", which matches a spinner entry
            // "5km" once "km" is removed, and that index is selected. A name without exactly three
            // parts keeps the spinner's default.
            String[] arrayOfValues = itemName.split(",");
            if (arrayOfValues.length == 3) {
                String distance = arrayOfValues[2];

                // set distance as default
                String[] arrayOfDistances = getResources().getStringArray(R.array.filter_distance);
                for (int i = 0; i < arrayOfDistances.length; i++) {
                    if (distance.equals(arrayOfDistances[i].replace("km", ""))) {
                        distanceSpinner.setSelection(i);
                        break;
                    }
                }

            }
        } else {
            // No saved selection: spinner index 1 and the current-location views.
            distanceSpinner.setSelection(1);
            updateTabVisibility(ID_CURRENT_LOCATION);
        }

        return v;
    }

    private void setupAutocomplete(View v) {

        TabLayout tabLayout = v.findViewById(R.id.tabs_layout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabVisibility(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Initialize the AutocompleteSupportFragment
        if (getContext() instanceof AppCompatActivity) {
            // The <fragment> tag in this dialog's layout adds it to the dialog's own child manager.
            FragmentManager fm = getChildFragmentManager();
            AutocompleteSupportFragment autocompleteFragment =
                    (AutocompleteSupportFragment) fm.findFragmentById(R.id.autocomplete_fragment);
            // When the fragment isn't found, or the context isn't an AppCompatActivity, no place
            // callbacks are attached.
            if (autocompleteFragment != null) {
                // Specify the types of place data to return.
                autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.LOCATION));

                autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
                    @Override
                    public void onPlaceSelected(@NonNull Place place) {
                        // Stores the picked place's coordinates for onConfirmClick; the display
                        // name is requested but not kept.
                        selectedLatLng = place.getLocation();
                        updateSelectButtons(true);
                    }

                    @Override
                    public void onError(@NonNull final Status status) {
                        // A failed lookup disables confirm, while an earlier picked point stays in
                        // selectedLatLng.
                        updateSelectButtons(false);
                    }
                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Looks up the autocomplete id in the manager this dialog is attached to and removes any
        // match; returns when the dialog is no longer attached.
        if (getFragmentManager() == null) return;
        Fragment autocompleteFragment = getFragmentManager().findFragmentById(R.id.autocomplete_fragment);
        if (autocompleteFragment != null) {
            getFragmentManager().beginTransaction().remove(autocompleteFragment).commit();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stops location updates on each dismissal, including the one from onConfirmClick;
        // locationHelper exists only after onViewCreated has run with a context.
        locationHelper.disconnect();
        super.onDismiss(dialog);
    }

    @Override
    public void onError(final Exception e) {

    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        if (getContext() == null) return;

        locationHelper = new LocationTracker(getContext());
        locationHelper.setLocationListener(this);

        // Assumes the host context is an AppCompatActivity; the cast fails otherwise.
        AppCompatActivity activity = (AppCompatActivity) getContext();
            final String permission = android.Manifest.permission.ACCESS_FINE_LOCATION;
            if (!PermissionUtils.hasPermissions(activity, new String[]{permission})) {
                cz.zenrorio.sportnectcities.core.util.PermissionRequester.request(activity, new String[]{permission}, new cz.zenrorio.sportnectcities.core.util.PermissionRequester.Callback() {
                    @Override
                    public void onDenied() {
                        updateSelectButtons(false);
                        descriptionView.setText(R.string.location_filter_around_you_failure);
                    }

                    @Override
                    public void onGranted() {
                        locationHelper.connect();
                    }

                });
            } else {
                // With permission already held, the failure text and a disabled confirm button are
                // set up front; onLocation later re-enables the button but does not change this
                // text.
                descriptionView.setText(R.string.location_filter_around_you_failure);
                updateSelectButtons(false);
                locationHelper.connect();
            }
    }

    @Override
    public void onClearClick(View v) {
        // Clearing both points makes onConfirmClick find no coordinates, so the listener receives
        // an empty list.
        lastLocation = null;
        selectedLatLng = null;
        onConfirmClick(null);
    }

    @Override
    public void onConfirmClick(View v) {
        List<IIdEntity> finalResult = new ArrayList<>();
        // Distance falls back to "10" when the spinner's selected item isn't a String; otherwise
        // "km" is removed, e.g. "25km" becomes "25".
        Object selectedItem = distanceSpinner.getSelectedItem();
        String distance = "10";
        if (selectedItem instanceof String) {
            distance = ((String) selectedItem);
            distance = distance.replace("km", "");
        }

        IdEntity resultItem = null;

        // Example: on the current-location tab with a fix at 50.1, 14.4 and spinner "5km", the
        // result is one entity named "50.1,14.4,5" with id 0, the same format onCreateView parses
        // back. When the chosen tab has no point, the list stays empty.
        if (selectedType == ID_CURRENT_LOCATION) {

            if (lastLocation != null) {
                resultItem = new IdEntity();
                resultItem.setName(lastLocation.getLatitude() + "," + lastLocation
                        .getLongitude() + "," + distance);
                resultItem.setId(ID_CURRENT_LOCATION);
            }
        } else if (selectedType == ID_PLACE && selectedLatLng != null) {
            resultItem = new IdEntity();
            resultItem.setName(selectedLatLng.latitude + "," + selectedLatLng.longitude +  "," + distance);
            resultItem.setId(ID_PLACE);
        }

        if (resultItem != null) {
            finalResult.add(resultItem);

        }

        // Unlike the base class there is no null check here, so a listener must be set before
        // confirming.
        listener.onList(finalResult);
        dismiss();
    }

}
