/*
 * Filters by the user's relation to events, under the "userConnections" key in the inherited
 * options and selectedOptions maps. A tap opens a GroupFilterSection dialog whose callback stores
 * the picked list and signals through selectionSubject whether anything was picked. Options map to
 * strings through ParticipationRole.keyForId, so matches reads comma-separated role keys and
 * getFilterValues writes them. With no selection, getFilterValues writes
 * ParticipationRole.joinKeys(). getLabel shows the "all" text when the selected count equals the
 * option count.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.activity.BaseActivity;
import cz.zenrorio.sportnectcities.core.enums.ParticipationRole;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserEventRelationFilterItemView extends FilterView {

    public UserEventRelationFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An option is selected when the key for its id appears in filterData, and unknown keys are
     * ignored. Null input returns false and keeps the old selection; a key with null or empty
     * options returns false after removing it.
     */
    @Override
    public boolean matches(String key, String filterData) {
        if (key == null || filterData == null) {
            return false;
        }
        selectedOptions.remove(key);
        List<IIdEntity> all = options.get(key);
        if (all == null ||all.isEmpty()) {
            return false;
        }
        List<IIdEntity> selected = new ArrayList<>();
        List<String> dataList = new ArrayList<>();
        // Matching is exact, so a piece that still has a space after the comma matches no key.
        dataList.addAll(Arrays.asList(filterData.split(",")));
        for (IIdEntity option : all) {
            if (dataList.contains(ParticipationRole.keyForId(option.getId()))) {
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
        // Stays empty until options are supplied, so matches returns false until then.
        options.put("userConnections", new ArrayList<>());
        setOnClickListener(new OpenUserRelationDialogListener());
    }

    @Nullable
    @Override
    public String getDefaultAllSelectedHintLabel() {
        return getContext().getString(R.string.filter_label_all_user_event_relation);
    }

    @Nullable
    @Override
    public String getDefaultHintLabel() {
        return getContext().getString(R.string.filter_label_all_user_event_relation);
    }

    @Nullable
    @Override
    public String getDefaultMoreSelectedHintLabel() {
        return getContext().getString(R.string.filter_label_more_user_event_relation);
    }

    @Override
    public Map<String, String> getFilterValues() {
        Map<String, String> filterValues = new HashMap<>();
        List<IIdEntity> selected = selectedOptions.get("userConnections");
        // A missing or empty selection is sent as the joinKeys() value instead of being left out
        // of the map.
        if (selected == null || selected.isEmpty()) {
            filterValues.put("userConnections", ParticipationRole.joinKeys());
        } else {
            StringBuilder buffer = new StringBuilder();
            for (IIdEntity entity : selected) {
                if (buffer.length() > 0) {
                    buffer.append(',');
                }
                buffer.append(ParticipationRole.keyForId(entity.getId()));
            }
            filterValues.put("userConnections", buffer.toString());
        }
        return filterValues;
    }

    /**
     * Uses the "all" text when getFilterValuesCount equals the number of options, and otherwise
     * uses the base label.
     */
    @Override
    protected String getLabel() {
        int selectedCount = getFilterValuesCount();
        String label;
        List<IIdEntity> all = options.get("userConnections");
        // Null options skip the comparison and fall back to the base label.
        if (all != null && selectedCount == all.size()) {
            label = getContext().getString(R.string.filter_label_all_user_event_relation);
        } else {
            label = super.getLabel();
        }
        return label;
    }

    public class OpenUserRelationDialogListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            GroupFilterSection cats = GroupFilterSection.of(options.get("userConnections"), selectedOptions.get("userConnections"));
            cats.setListener(new UserRelationCallback());
            cats.show(((BaseActivity) getContext()).getSupportFragmentManager(), "userRelationDialogTag");
            cats.setTitle(getResources().getString(R.string.filter_label_all_user_event_relation));
        }
    }

    public class UserRelationCallback implements ListCallback<IIdEntity> {

        @Override
        public void onList(List<IIdEntity> selected) {
            // An empty list is stored as well, unlike the sublocality filter, and selectionSubject
            // receives false for it.
            selectedOptions.clear();
            selectedOptions.put("userConnections", selected);
            selectionSubject.onNext(!selected.isEmpty());
            refreshUi();
        }
    }

}
