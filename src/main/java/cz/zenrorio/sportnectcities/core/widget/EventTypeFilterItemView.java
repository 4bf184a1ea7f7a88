/*
 * Filter control for event types. A click opens a SimpleFilterDialog listing the options stored
 * under "types", with the current selection passed in, and the dialog's result replaces that
 * selection. readStyle seeds an empty option list and installs the click listener. After each
 * result, selectionSubject emits whether anything is selected and refreshUi redraws. The default
 * and all-selected hint labels share the same string.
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

public class EventTypeFilterItemView extends FilterableItemView {
    public EventTypeFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected String getFilterKey() {
        return "types";
    }
    @Override
    protected void readStyle(AttributeSet attrs, int defStyle) {
        super.readStyle(attrs, defStyle);

        // The option list starts empty, so the dialog offers nothing until entries are put into
        // it.
        options.put("types", new ArrayList<>());
        setOnClickListener(new EventTypeFilterItemView.TypeDialogOpenListener());
    }
    public class TypeDialogOpenListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // The cast requires the view's context to be a BaseActivity; any other context throws
            // ClassCastException.
            listView = SimpleFilterDialog.newInstance(options.get("types"), selectedOptions.get("types"));
            listView.setListener(new TypeSelectionListener());
            listView.show(((BaseActivity) getContext()).getSupportFragmentManager(), "eventTypeDialog");
            listView.setTitle(getResources().getString(R.string.event_types));

            // The selection is cleared right after the dialog receives the previous selection as
            // its argument.
            clearSelection();
        }
    }
    public class TypeSelectionListener implements ListCallback<IIdEntity> {
        @Override
        public void onList(List<IIdEntity> list) {
            // The whole selection map is cleared, not just "types"; an empty result leaves no
            // entry and the subject emits false.
            selectedOptions.clear();

            if (!list.isEmpty()) {
                selectedOptions.put("types", list);
            }
            selectionSubject.onNext(!list.isEmpty());
            refreshUi();
        }
    }
    @Nullable
    @Override
    public String getDefaultAllSelectedHintLabel() {
        return getContext().getString(R.string.filter_label_all_event_types);
    }
    @Nullable
    @Override
    public String getDefaultHintLabel() {
        return getContext().getString(R.string.filter_label_all_event_types);
    }
    @Nullable
    @Override
    public String getDefaultMoreSelectedHintLabel() {
        return getContext().getString(R.string.filter_label_more_event_types);
    }
}
