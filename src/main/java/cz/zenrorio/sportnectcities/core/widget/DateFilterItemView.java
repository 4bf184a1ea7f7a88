/*
 * A filter chip for a date selection: a start date, an optional end date and an optional past or
 * future preset. Clicking opens a picker dialog. The dialog's result listener replaces the whole
 * selection, emits whether anything was chosen and refreshes the display; the same listener is
 * reattached to a picker restored after recreation. getFilterValues turns the selection into
 * request parameters, and refreshUi labels the chip with a prompt, a bold preset name or the
 * inherited label.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cz.zenrorio.sportnectcities.DateFilterDialog;
import cz.zenrorio.sportnectcities.DateFilterDialog.DateRange;
import cz.zenrorio.sportnectcities.core.activity.BaseActivity;
import cz.zenrorio.sportnectcities.core.enums.DateFilterType;
import cz.zenrorio.sportnectcities.core.util.DateUtils;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DateFilterItemView extends FilterView {

    /**
     * The same tag is used to show the dialog and to find it again in the fragment manager.
     */
    private static final String DIALOG_TAG = "datePickerFilterDialogTag";


    private Date startDate;
    private Date endDate;

    private DateFilterType filterType;

    public DateFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    @Override
    public String getDefaultHintLabel() {
        return getContext().getString(R.string.date);
    }

    @Override
    public List<String> getFilterKeys() {
        // Only startDate is reported as a key, while getFilterValues can also hold endDate,
        // dateType and history.
        List<String> keys = new ArrayList<>();
        keys.add("startDate");
        return keys;
    }

    @Override
    protected String getLabel() {
        // A chosen start date takes precedence; without one the base label is used, even if a
        // preset is set.
        if (startDate != null) {
            return getLabelSelectedDates();
        }

        return super.getLabel();
    }

    private String getLabelSelectedDates() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append(DateUtils.formatWithPattern(startDate, "d. M. "));
        if (endDate != null) {
            stringBuilder
                    .append("- ")
                    .append(DateUtils.formatWithPattern(endDate, "d. M. "));
        }
        return stringBuilder.toString();
    }

    @Override
    public Map<String, String> getFilterValues() {
        Map<String, String> filterMap = new HashMap<>();

        if (filterType != null) {
            // A PAST preset with a start date gives dateType=prev, history=true and startDate.
            // Without a preset, neither dateType nor history is added.
            switch (filterType) {
                case PAST:
                    filterMap.put("dateType", "prev");
                    filterMap.put("history", "true");
                    break;
                case FUTURE:
                    filterMap.put("dateType", "next");
                    filterMap.put("history", "false");
                    break;
            }
        }

        if (startDate != null) {
            filterMap.put("startDate", DateUtils.formatDate(startDate));
        }
        if (endDate != null) {
            filterMap.put("endDate", DateUtils.formatDate(endDate));
        }

        return filterMap;
    }

    @Override
    public void copyFrom(FilterableOptions other) {
        // Assumes the other filter is a DateFilterItemView; any other type throws
        // ClassCastException. The preset type is copied as well.
        DateFilterItemView otherDateFilter = (DateFilterItemView) other;
        this.startDate = otherDateFilter.startDate;
        this.endDate = otherDateFilter.endDate;
        this.filterType = otherDateFilter.filterType;
        refreshUi();
    }

    @Override
    public int getFilterValuesCount() {
        // Counts each of the three parts that is set, giving 0 to 3; refreshUi only checks for
        // zero.
        int count = 0;
        if (startDate != null) {
            count++;
        }
        if (endDate != null) {
            count++;
        }
        if (filterType != null) {
            count++;
        }
        return count;
    }

    @Override
    public void clear() {
        startDate = null;
        endDate = null;
        filterType = null;
        refreshUi();
    }

    @Override
    protected void readStyle(AttributeSet attrs, int defStyle) {
        super.readStyle(attrs, defStyle);
        // The click listener is set after the base class reads the style, replacing any listener
        // set before.
        setOnClickListener(new PickerClickListener());
    }

    @Override
    protected void refreshUi() {
        // Title and thumbnail are hidden in every state, so only the subtitle carries the label.
        binding.mTitle.setVisibility(GONE);
        binding.mThumbnail.setVisibility(GONE);

        switch (getFilterValuesCount()) {
            case 0:
                binding.mSubtitle.setText(getContext().getString(R.string.filter_date_label_select));
                binding.mSubtitle.setTypeface(null, Typeface.NORMAL);
                break;
            default:
                // A preset outranks dates; if label stays 0, the subtitle keeps its previous text.
                if (filterType != null) {
                    int label = 0;
                    switch (filterType) {
                        case PAST:
                            label = R.string.filter_date_label_past;
                            break;
                        case FUTURE:
                            label = R.string.filter_date_label_future;
                            break;
                    }

                    if (label != 0) {
                        binding.mSubtitle.setText(getContext().getString(label));
                        binding.mSubtitle.setTypeface(null, Typeface.BOLD);
                    }
                } else {
                    // With dates but no preset, the base class draws the label.
                    super.refreshUi();
                }
                break;
        }
    }

    public class PickerClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // The dialog starts from the current selection; the cast requires the view's context
            // to be a BaseActivity.
            DateFilterDialog dialog = DateFilterDialog.newInstance(startDate, endDate, filterType);
            dialog.setResultListener(new FilterResultListener());
            dialog.show(((BaseActivity) getContext()).getSupportFragmentManager(), DIALOG_TAG);
            dialog.setTitle(getResources().getString(R.string.date));
        }
    }

    /**
     * A picker that the FragmentManager restored after the activity was recreated has lost its
     * listener; this filter takes it over again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In any other context no picker is looked up or reattached.
        if (getContext() instanceof BaseActivity) {
            Fragment restored = ((BaseActivity) getContext()).getSupportFragmentManager()
                    .findFragmentByTag(DIALOG_TAG);
            if (restored instanceof DateFilterDialog) {
                ((DateFilterDialog) restored).setResultListener(new FilterResultListener());
            }
        }
    }

    private class FilterResultListener implements ListCallback<DateRange> {

        @Override
        public void onList(List<DateRange> dates) {
            // A null result changes nothing. An empty list clears the selection, and a non-empty
            // one uses only its first range.
            if (dates != null) {
                startDate = null;
                endDate = null;
                filterType = null;

                if (!dates.isEmpty()) {
                    DateRange range = dates.get(0);
                    startDate = range.getStartDate();
                    endDate = range.getEndDate();
                    filterType = range.getPreset();
                }
                // Emits true when a range was chosen and false after clearing.
                selectionSubject.onNext(!dates.isEmpty());
                refreshUi();
            }
        }
    }
}
