/*
 * An equipment filter: a click opens an OptionsListFactory dialog with all "equipment" options and
 * the current selection, and the dialog's callback replaces the selection, emits whether anything
 * is selected and refreshes the view.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.activity.BaseActivity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.List;

public class SportVenueEquipmentFilterItemView extends FilterView {
    public SportVenueEquipmentFilterItemView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    protected void readStyle(AttributeSet attrs, int defStyle) {
        super.readStyle(attrs, defStyle);
        // An empty list is put under "equipment" so the click listener has a list to pass to the
        // dialog.
        options.put("equipment", new ArrayList<IIdEntity>());
        setOnClickListener(new EquipmentClickListener());
    }

    @Override
    @Nullable
    public String getDefaultHintLabel(){
        return getContext().getString(R.string.equipment);
    }

    @Override
    @Nullable
    public String getDefaultAllSelectedHintLabel() {
        return getContext().getString(R.string.equipment);
    }

    @Override
    @Nullable
    public String getDefaultMoreSelectedHintLabel() {
        return getContext().getString(R.string.filter_label_more_equipment);
    }

    public class EquipmentClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            OptionsListFactory factory = OptionsListFactory.create(options.get("equipment"), selectedOptions.get("equipment"));
            factory.setListener(new EquipmentSelectionCallback());
            // Requires a BaseActivity context to reach its fragment manager; with any other
            // context the cast throws.
            factory.show(((BaseActivity) getContext()).getSupportFragmentManager(), "sportVenueEquipmentLevelDialogTag");
            factory.setTitle(getResources().getString(R.string.equipment));
        }
    }

    public class EquipmentSelectionCallback implements ListCallback<IIdEntity> {
        @Override
        public void onList(List<IIdEntity> selected) {
            selectedOptions.clear();
            // After every other key is cleared, the list is stored even when it is empty, unlike
            // the sports filter, which drops an empty selection.
            selectedOptions.put("equipment", selected);
            selectionSubject.onNext(!selected.isEmpty());

            SportVenueEquipmentFilterItemView.this.refreshUi();
        }
    }
}
