/*
 * Filter chip for a single child age, stored under the "ageKids" key of the inherited
 * selectedOptions map. The age is set either by tapping, which opens AgeFilterDialog and stores
 * the returned list through AgeSelectionCallback, or by matches, which parses a numeric key. Both
 * paths call refreshUi. getLabel, getFilterValues and getSelectedFilterTexts then read the same
 * list and treat it as set only when it holds exactly one entry.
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

public class AgeFilterItemView extends FilterView {

    public AgeFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates string from selected options using getResources().getQuantityString that handles different plurals
     */
    private String getSelectedLabel() {
        StringBuilder valueText = new StringBuilder();
        List<IIdEntity> ageKidsElements = selectedOptions.get("ageKids");

        // The age is both the plural quantity and the format argument, so 1 and 5 can pick
        // different plural forms. Any list size other than one yields an empty string.
        if (ageKidsElements.size() == 1) {
            int selectedAge = ageKidsElements.get(0).getId();
            valueText.append(getResources().getQuantityString(R.plurals.x_ages, selectedAge, selectedAge));
        }
        return valueText.toString();
    }

    @Override
    public boolean matches(String group, String key) {
        // Replaces the group's selection with one IdEntity whose id is the parsed key; for
        // example, ("ageKids", "7") stores id 7. A non-numeric key throws NumberFormatException,
        // and the method returns true whether or not anything changed.
        if (key != null && group != null) {
            selectedOptions.remove(group);
            List<IIdEntity> newSelected = new ArrayList<>();
            IdEntity anchor = new IdEntity();
            anchor.setId(Integer.valueOf(key));
            newSelected.add(anchor);
            selectedOptions.put(group, newSelected);
            refreshUi();
        }
        return true;
    }

    @Override
    protected void readStyle(AttributeSet attrs, int defStyle) {
        super.readStyle(attrs, defStyle);
        // Registers an empty option list, since ages come from the dialog rather than from
        // predefined options.
        options.put("ageKids", new ArrayList<>());
        setOnClickListener(new AgeClickListener());
    }

    @Nullable
    @Override
    public String getDefaultHintLabel() {
        return getContext().getString(R.string.age);
    }

    @Override
    public Map<String, String> getFilterValues() {
        Map<String, String> result = new HashMap<>();
        List<IIdEntity> numbers = selectedOptions.get("ageKids");
        if (numbers != null) {
            if (numbers.size() == 1) {
                // The same value goes out under two keys, so id 7 gives {"ageKids":"7","age":"7"}.
                String label = numbers.get(0).getId().toString();
                result.put("ageKids", label);
                result.put("age", label);
            }
        }
        return result;
    }

    @Override
    protected String getLabel() {
        int selectedSize = getFilterValuesCount();

        if (selectedSize > 0) {
            return getSelectedLabel();
        } else {
            return super.getLabel();
        }
    }

    @Override
    public String getSelectedFilterTexts() {
        List<IIdEntity> ageKidsElements = selectedOptions.get("ageKids");
        if(ageKidsElements != null && ageKidsElements.size() == 1) {
            return getContext().getString(R.string.age) + " " + ageKidsElements.get(0).getId().toString();
        } else {
            return "";
        }
    }

    public class AgeClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            AgeFilterDialog dialog = AgeFilterDialog.newInstance(new ArrayList<>(), selectedOptions.get("ageKids"));
            dialog.setListener(new AgeSelectionCallback());
            dialog.show(((BaseActivity) getContext()).getSupportFragmentManager(), "selectAge");
            dialog.setTitle(getContext().getString(R.string.age_set));
        }
    }

    public class AgeSelectionCallback implements ListCallback<IIdEntity> {

        @Override
        public void onList(List<IIdEntity> values) {
            // Clears every group, not only ages, and stores the list only when it is non-empty, so
            // an empty result leaves no selection. Subscribers are then told whether something is
            // selected.
            selectedOptions.clear();
            if (!values.isEmpty()) {
                selectedOptions.put("ageKids", values);
            }
            selectionSubject.onNext(!values.isEmpty());
            refreshUi();
        }
    }
}
