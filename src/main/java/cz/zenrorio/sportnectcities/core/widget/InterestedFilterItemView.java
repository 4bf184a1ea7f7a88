/*
 * Filter control for the "interested" tags, built on FilterView's options, selectedOptions,
 * selectionSubject and refreshUi. A click opens a SelectListDialog seeded with the "tags" option
 * list and the current "tags" selection. The dialog's result replaces the whole selection map,
 * emits whether anything was chosen, and refreshes the control.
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

public class InterestedFilterItemView extends FilterView {

    public InterestedFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void readStyle(AttributeSet attrs, int defStyleAttr) {
        super.readStyle(attrs, defStyleAttr);

        // "tags" starts with an empty option list. The dialog is built from whatever that list
        // holds when the view is clicked.
        options.put("tags", new ArrayList<>());
        setOnClickListener(new FilterClickListener());
    }

    @Nullable
    @Override
    public String getDefaultHintLabel() {
        return getContext().getString(R.string.interested_you);
    }

    public class FilterClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            SelectListDialog selectListDialog = SelectListDialog.create(options.get("tags"), selectedOptions.get("tags"));
            selectListDialog.setListener(new TagsResultListener());
            // The cast requires the view's context to be a BaseActivity.
            selectListDialog.show(((BaseActivity) getContext()).getSupportFragmentManager(), "interestDialogTag");
            // The title is set after show is called.
            selectListDialog.setTitle(getResources().getString(R.string.interested_you));
        }
    }

    public class TagsResultListener implements ListCallback<IIdEntity> {
        @Override
        public void onList(List<IIdEntity> data) {
            // clear drops every key in the selection map, not only "tags". The result list then
            // becomes the only selection.
            selectedOptions.clear();
            selectedOptions.put("tags", data);
            // Subscribers receive true when at least one tag was chosen and false for an empty
            // result.
            selectionSubject.onNext(!data.isEmpty());
            refreshUi();
        }
    }
}
