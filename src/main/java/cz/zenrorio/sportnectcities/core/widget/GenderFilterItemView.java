/*
 * Filter control for gender. A click opens an ItemSelectDialog with the options under "gender" and
 * the current selection, and the dialog's result replaces that selection. selectionSubject then
 * emits whether anything is chosen and refreshUi redraws. Unlike the event-type filter, it extends
 * FilterView and leaves the selection alone when the dialog opens.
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

public class GenderFilterItemView extends FilterView {

    public GenderFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void readStyle(AttributeSet attrs, int defStyle) {
        super.readStyle(attrs, defStyle);

        // The option list starts empty, so the dialog lists nothing until entries are added under
        // this key.
        options.put("gender", new ArrayList<>());
        setOnClickListener(new GenderFilterItemView.GenderDialogOpenListener());
    }

    public class GenderDialogOpenListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            ItemSelectDialog dialog = ItemSelectDialog.create(options.get("gender"), selectedOptions.get("gender"));
            dialog.setListener(new GenderSelectionListener());
            // The cast requires the view's context to be a BaseActivity; any other context throws
            // ClassCastException.
            dialog.show(((BaseActivity) getContext()).getSupportFragmentManager(), "selectGender");
            dialog.setTitle(getResources().getString(R.string.choose_gender));
        }
    }

    public class GenderSelectionListener implements ListCallback<IIdEntity> {
        @Override
        public void onList(List<IIdEntity> list) {
            // Clears every key, not only "gender"; an empty result leaves no entry behind.
            selectedOptions.clear();

            if (!list.isEmpty()) {
                selectedOptions.put("gender", list);
            }
            // Emits true only when at least one item was chosen, then redraws the label from the
            // new selection.
            selectionSubject.onNext(!list.isEmpty());
            refreshUi();
        }
    }

    @Nullable
    @Override
    public String getDefaultAllSelectedHintLabel() {
        return getContext().getString(R.string.filter_label_all_genders);
    }

    @Nullable
    @Override
    public String getDefaultHintLabel() {
        return getContext().getString(R.string.filter_label_all_genders);
    }

    @Nullable
    @Override
    public String getDefaultMoreSelectedHintLabel() {
        return getContext().getString(R.string.filter_label_more_genders);
    }
}
