package cz.zenrorio.sportnectcities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.tabs.TabLayout;
import com.squareup.timessquare.CalendarPickerView;

import cz.zenrorio.sportnectcities.core.enums.DateFilterType;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.util.DateUtils;
import cz.zenrorio.sportnectcities.core.widget.ListCallback;
import cz.zenrorio.sportnectcities.databinding.DialogDateFilterBinding;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Picks a date filter: a preset tab (past, upcoming, today, ...) or a range of days in the
 * calendar. Confirm hands one DateRange to the result listener, clear hands an empty list, and
 * cancel hands nothing.
 */
public class DateFilterDialog extends DialogFragment {

    private static final String KEY_START_DATE = "startDate";
    private static final String KEY_END_DATE = "endDate";
    private static final String KEY_PRESET = "preset";
    private static final String KEY_TITLE = "title";

    private Date startDate;
    private Date endDate;
    private DateFilterType preset;
    private String title;
    private ListCallback<DateRange> resultListener;
    private DialogDateFilterBinding binding;

    public static DateFilterDialog newInstance(Date startDate, Date endDate, DateFilterType preset) {
        DateFilterDialog dialog = new DateFilterDialog();
        dialog.startDate = startDate;
        dialog.endDate = endDate;
        dialog.preset = preset;
        return dialog;
    }

    public void setResultListener(ListCallback<DateRange> resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * May be called after show(): the title is kept and also applied to a dialog already created.
     */
    public void setTitle(String title) {
        this.title = title;
        if (getDialog() != null) {
            getDialog().setTitle(title);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            startDate = (Date) savedInstanceState.getSerializable(KEY_START_DATE);
            endDate = (Date) savedInstanceState.getSerializable(KEY_END_DATE);
            preset = (DateFilterType) savedInstanceState.getSerializable(KEY_PRESET);
            title = savedInstanceState.getString(KEY_TITLE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding != null) {
            DateRange days = pickedDays();
            startDate = days == null ? null : days.getStartDate();
            endDate = days == null ? null : days.getEndDate();
        }
        outState.putSerializable(KEY_START_DATE, startDate);
        outState.putSerializable(KEY_END_DATE, endDate);
        outState.putSerializable(KEY_PRESET, preset);
        outState.putString(KEY_TITLE, title);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_date_filter, null, false);

        List<IIdEntity> presets = DateFilterType.getAll();
        presets.remove(DateFilterType.NONE);
        binding.dateRanges.setOptions(presets);
        if (preset != null) {
            binding.dateRanges.selectTab(preset);
        }
        binding.dateRanges.addOnTabSelectedListener(new PresetTabListener());

        List<Date> selected = new ArrayList<>();
        if (startDate != null) {
            selected.add(startDate);
            if (endDate != null) {
                selected.add(endDate);
            }
        }
        showRange(selected);
        binding.calendar.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                // Days picked by hand replace any preset.
                preset = null;
            }

            @Override
            public void onDateUnselected(Date date) {
            }
        });

        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deliver(currentSelection());
                    }
                })
                .setNeutralButton(R.string.cancel_selection, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deliver(Collections.<DateRange>emptyList());
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    private void deliver(List<DateRange> ranges) {
        if (resultListener != null) {
            resultListener.onList(ranges);
        }
    }

    /**
     * Past and upcoming are sent as presets without dates; the other presets have already put
     * their days into the calendar, so they are sent as dates like a hand-picked range.
     */
    private List<DateRange> currentSelection() {
        List<DateRange> ranges = new ArrayList<>();
        if (preset == DateFilterType.PAST || preset == DateFilterType.FUTURE) {
            ranges.add(new DateRange(null, null, preset));
            return ranges;
        }
        DateRange days = pickedDays();
        if (days != null) {
            ranges.add(days);
        }
        return ranges;
    }

    /** The days picked in the calendar, first to last, as a range without preset; null if none. */
    private DateRange pickedDays() {
        List<Date> dates = binding.calendar.getSelectedDates();
        if (dates.isEmpty()) {
            return null;
        }
        return new DateRange(dates.get(0), dates.size() > 1 ? dates.get(dates.size() - 1) : null, null);
    }

    /**
     * Re-initialises the calendar (a year back to a year ahead) with the given days selected; the
     * picker has no other way to clear a selection.
     */
    private void showRange(List<Date> dates) {
        Calendar min = Calendar.getInstance();
        min.setTime(DateUtils.startOfDay(DateUtils.now()));
        min.add(Calendar.YEAR, -1);
        Calendar max = Calendar.getInstance();
        max.setTime(min.getTime());
        max.add(Calendar.YEAR, 2);
        binding.calendar.init(min.getTime(), max.getTime())
                .inMode(CalendarPickerView.SelectionMode.RANGE)
                .withSelectedDates(dates);
    }

    /**
     * Days a preset stands for, from today: today, tomorrow, today to Sunday, or the coming
     * Saturday and Sunday. Past and upcoming have no days.
     */
    private static List<Date> presetDays(DateFilterType type) {
        List<Date> days = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.setTime(DateUtils.startOfDay(DateUtils.now()));
        switch (type) {
            case TODAY:
                days.add(day.getTime());
                break;
            case TOMORROW:
                day.add(Calendar.DAY_OF_MONTH, 1);
                days.add(day.getTime());
                break;
            case THIS_WEEK:
                days.add(day.getTime());
                while (day.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                    day.add(Calendar.DAY_OF_MONTH, 1);
                }
                days.add(day.getTime());
                break;
            case THIS_WEEKEND:
                while (day.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY
                        && day.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                    day.add(Calendar.DAY_OF_MONTH, 1);
                }
                days.add(day.getTime());
                if (day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                    day.add(Calendar.DAY_OF_MONTH, 1);
                    days.add(day.getTime());
                }
                break;
            default:
                break;
        }
        return days;
    }

    private class PresetTabListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            for (IIdEntity option : binding.dateRanges.getOptions()) {
                if (option.getId().equals(tab.getTag())) {
                    preset = (DateFilterType) option;
                    showRange(presetDays(preset));
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            onTabSelected(tab);
        }
    }

    /**
     * A chosen date filter: a start day with an optional end day, or a preset without days.
     */
    public static class DateRange {
        private final Date startDate;
        private final Date endDate;
        private final DateFilterType preset;

        public DateRange(Date startDate, Date endDate, DateFilterType preset) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.preset = preset;
        }

        public Date getStartDate() {
            return startDate;
        }

        public Date getEndDate() {
            return endDate;
        }

        public DateFilterType getPreset() {
            return preset;
        }
    }
}
