/*
 * Filter control for the single "near location" choice, stored in the inherited selectedOptions
 * under the key "locationNear". A click opens LocationFilterDialog with the current selection. The
 * dialog's callback replaces the selection, emits on selectionSubject whether anything is chosen,
 * and refreshes the label. matches can seed the selection from a key/value pair. getFilterValues
 * turns exactly one selected entity into a request parameter.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.activity.BaseActivity;
import cz.zenrorio.sportnectcities.core.newapi.domain.IdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationFilterItemView extends FilterView {

    public LocationFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always returns true, so this filter never rejects anything; its only effect is to replace
     * the selection for key with one IdEntity whose id is parsed from value. Example:
     * ("locationNear", "7") stores a one-element list holding an entity with id 7. A null key or
     * value leaves the selection unchanged, and a non-numeric value makes Integer.valueOf throw
     * NumberFormatException.
     */
    @Override
    public boolean matches(String key, String value) {
        if (key == null) {
            return true;
        }

        if (value != null) {
            selectedOptions.remove(key);
            List<IIdEntity> selectedEntities = new ArrayList<>();
            IdEntity entity = new IdEntity();
            entity.setId(Integer.valueOf(value));
            selectedEntities.add(entity);
            selectedOptions.put(key, selectedEntities);

            refreshUi();
        }

        return true;
    }

    @Override
    protected void readStyle(AttributeSet attrs, int defStyleAttr) {
        super.readStyle(attrs, defStyleAttr);
        // Seeds options with an empty list under the only key this view uses; the actual choices
        // come from the dialog.
        options.put("locationNear", new ArrayList<>());
        setOnClickListener(new FilterClickListener());
    }

    @Override
    public @Nullable String getDefaultHintLabel() {
        return getContext().getString(R.string.location_filter_name);
    }

    @Override
    protected String getLabel() {
        // The selection-specific text is used only when the base class counts at least one filter
        // value; otherwise the base label is shown.
        return getFilterValuesCount() > 0 ? getSelectedLabel() : super.getLabel();
    }

    private String getSelectedLabel() {
        final List<IIdEntity> iterations = selectedOptions.get("locationNear");

        if (iterations == null || iterations.isEmpty()) {
            return "";
        }
        else {
            // The dialog's current-location id maps to the "around you" text; any other selected
            // id shows the generic filter name.
            if (iterations.get(0).getId().intValue() == LocationFilterDialog.ID_CURRENT_LOCATION) {
                return getContext().getString(R.string.location_filter_around_you);
            }
            else {
                return getDefaultHintLabel();
            }
        }
    }

    @Override
    public Map<String, String> getFilterValues() {
        Map<String, String> fv = new HashMap<>();
        List<IIdEntity> iterations = selectedOptions.get("locationNear");

        // Only exactly one selected entity produces a parameter; an empty or multi-element
        // selection yields an empty map. The entity's name, not its id, becomes the value.
        if (iterations == null || iterations.size() != 1) {
            return fv;
        }

        fv.put("locationNear", iterations.get(0).getName());
        return fv;
    }

    public class FilterClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            LocationFilterDialog dialog = LocationFilterDialog.create(new ArrayList<>(), selectedOptions.get("locationNear"));
            dialog.setListener(new SelectedItemsListener());
            // Requires the view's context to be a BaseActivity for the fragment manager; the title
            // is set after show.
            dialog.show(((BaseActivity)getContext()).getSupportFragmentManager(), "selectAge");
            dialog.setTitle(getContext().getString(R.string.location_filter_name));
        }
    }

    public class SelectedItemsListener implements ListCallback<IIdEntity> {
        @Override
        public void onList(List<IIdEntity> list) {
            // Clearing the whole map and re-adding only a non-empty list means an empty result
            // removes the key entirely, so getSelectedLabel and getFilterValues fall back to their
            // empty cases.
            selectedOptions.clear();

            if (!list.isEmpty()) {
                selectedOptions.put("locationNear", list);
            }

            selectionSubject.onNext(!list.isEmpty());
            refreshUi();
        }
    }
}
