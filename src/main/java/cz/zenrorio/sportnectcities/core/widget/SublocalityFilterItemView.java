/*
 * Filters by sublocality, keeping its options and choices in the inherited options and
 * selectedOptions maps under the "sublocality" key. A tap opens a ContactFilterSection dialog, and
 * its callback replaces the selection and reports through selectionSubject whether anything is
 * chosen. matches rebuilds a selection from a comma-separated string of names, and getFilterValues
 * writes it back in the same form, so a selection round-trips through option names.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.activity.BaseActivity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.INameEntity;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SublocalityFilterItemView extends FilterView {


    public SublocalityFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Example: with options named North and South, filterData "North,South" selects both, and
     * names with no option are skipped. Null input returns false and leaves the selection
     * untouched; a key with no options returns false after its old selection was removed.
     */
    @Override
    public boolean matches(String key, String filterData) {
        if (key == null || filterData == null) {
            return false;
        }
        selectedOptions.remove(key);
        List<IIdEntity> all = options.get(key);
        if (all.isEmpty()) {
            return false;
        }
        List<IIdEntity> selected = new ArrayList<>();
        List<String> dataList = new ArrayList<>();
        // split keeps each piece exactly as written, so a space after a comma stops that name from
        // matching.
        dataList.addAll(Arrays.asList(filterData.split(",")));
        for (IIdEntity option : all) {
            // Each option under this key is cast to INameEntity, so all of them must implement it.
            if (dataList.contains(String.valueOf(((INameEntity) option).getName()))) {
                selected.add(option);
            }
        }
        selectedOptions.put(key, selected);
        refreshUi();
        return true;
    }

    @Override
    protected void readStyle(AttributeSet attrs, int defStyleAttr) {
        super.readStyle(attrs, defStyleAttr);
        // Starts with an empty option list, so matches returns false until options are filled in.
        options.put("sublocality", new ArrayList<>());
        setOnClickListener(new OpenSublocalityDialogListener());
    }

    @Nullable
    @Override
    public String getDefaultAllSelectedHintLabel() {
        return getContext().getString(R.string.filter_label_all_sublocalities);
    }

    @Nullable
    @Override
    public String getDefaultHintLabel() {
        return getContext().getString(R.string.filter_label_all_sublocalities);
    }

    @Nullable
    @Override
    public String getDefaultMoreSelectedHintLabel() {
        return getContext().getString(R.string.filter_label_more_sublocalities);
    }

    @Override
    public Map<String, String> getFilterValues() {
        Map<String, String> filterValues = new HashMap<>();
        // With no entry the map stays empty; a stored empty list gives an empty string value.
        List<IIdEntity> selected = selectedOptions.get("sublocality");
        if (selected != null) {
            StringBuilder buffer = new StringBuilder();
            for (IIdEntity entity : selected) {
                if (buffer.length() > 0) {
                    buffer.append(',');
                }
                buffer.append(((INameEntity) entity).getName());
            }
            filterValues.put("sublocality", buffer.toString());
        }
        return filterValues;
    }

    public class OpenSublocalityDialogListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // The current selection may be null when nothing has been chosen yet.
            ContactFilterSection cats = ContactFilterSection.of(options.get("sublocality"), selectedOptions.get("sublocality"));
            cats.setListener(new SublocalityCallback());
            cats.show(((BaseActivity) getContext()).getSupportFragmentManager(), "selectSublocalities");
            cats.setTitle(getResources().getString(R.string.sublocality));
        }
    }

    public class SublocalityCallback implements ListCallback<IIdEntity> {

        @Override
        public void onList(List<IIdEntity> selected) {
            // Clearing the whole map drops every key; an empty result leaves no entry, which
            // getFilterValues treats as no filter.
            selectedOptions.clear();
            if (!selected.isEmpty()) {
                selectedOptions.put("sublocality", selected);
            }
            selectionSubject.onNext(!selected.isEmpty());
            refreshUi();
        }
    }
}
