/*
 * Filter chip for athletes level. A tap opens ListFilterDialog with the options and the current
 * selection under "athletesLevel", and the chosen list replaces every stored selection.
 * selectionSubject then reports whether the list is non-empty before the UI is refreshed.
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

public class AthletesFilterItemView extends FilterView {

    public AthletesFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void readStyle(AttributeSet attrs, int defStyle) {
        super.readStyle(attrs, defStyle);
        // Starts with an empty option list under the same key the dialog reads.
        options.put("athletesLevel", new ArrayList<>());
        setOnClickListener(new AthletesLevelClickListener());
    }

    @Nullable
    @Override
    public String getDefaultHintLabel() {
        return getContext().getString(R.string.athletes_level);
    }


    public class AthletesLevelClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            ListFilterDialog dialog = ListFilterDialog.newInstance(options.get("athletesLevel"), selectedOptions.get("athletesLevel"));
            dialog.setListener(new AthletesSelectionCallback());
            dialog.show(((BaseActivity) getContext()).getSupportFragmentManager(), "athletesLevelDialogTag");
            dialog.setTitle(getResources().getString(R.string.athletes_level));
        }
    }

    public class AthletesSelectionCallback implements ListCallback<IIdEntity> {
        @Override
        public void onList(List<IIdEntity> values) {

            selectedOptions.clear();
            // Unlike the age filter, an empty list is still stored under the key.
            selectedOptions.put("athletesLevel", values);
            selectionSubject.onNext(!values.isEmpty());
            refreshUi();
        }
    }


}
