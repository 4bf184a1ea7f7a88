/*
 * A date and time block whose layout has separate views for date, year, weekday, day, month,
 * range, separator and time, plus a status text that can stand in for them. XML attributes choose
 * a display state and text styles. setState decides which views are visible, and setDate fills the
 * date, weekday and time texts. setApproxDate and setAllDay hide the placeholder view and show a
 * fixed message in the status text.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.StyleableAttrs;
import cz.zenrorio.sportnectcities.core.util.TextAppearanceUtils;
import cz.zenrorio.sportnectcities.databinding.DateTimeBinding;
import cz.sportnect.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeView extends FrameLayout {

    private DateTimeBinding binding;

    public DateTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_date_time, this, true);

        // Index 1 is the display state, 2 a base style for all texts, 0 a style for the date text
        // and 3 one for the time text.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, StyleableAttrs.DATE_TIME_VIEW, defStyle, 0);
        // An absent state attribute gives 0, which falls to the default case.
        setState(attributes.getInt(1, 0));
        int textBaseStyle = attributes.getResourceId(2, 0);
        // A resource id of 0 means no style was given.
        if (textBaseStyle > 0) {
            TextAppearanceUtils.applyTextAppearance(binding.statusText, textBaseStyle, getContext());
            TextAppearanceUtils.applyTextAppearance(binding.dateText, textBaseStyle, getContext());
            TextAppearanceUtils.applyTextAppearance(binding.weekdayText, textBaseStyle, getContext());
            TextAppearanceUtils.applyTextAppearance(binding.monthView, textBaseStyle, getContext());
            TextAppearanceUtils.applyTextAppearance(binding.rangeView, textBaseStyle, getContext());
            TextAppearanceUtils.applyTextAppearance(binding.timeText, textBaseStyle, getContext());
        }

        // The date and time styles are applied after the base style so they override it for those
        // two texts.
        int dateTextStyle = attributes.getResourceId(0, 0);
        if (dateTextStyle > 0) {
            TextAppearanceUtils.applyTextAppearance(binding.dateText, dateTextStyle, getContext());
        }

        int timeTextStyle = attributes.getResourceId(3, 0);
        if (timeTextStyle > 0) {
            TextAppearanceUtils.applyTextAppearance(binding.timeText, timeTextStyle, getContext());
        }
        attributes.recycle();
    }

    @BindingAdapter(value = {"date"})
    public static void bindDate(DateTimeView view, Date date) {
        view.setDate(date);
    }

    public void setApproxDate(boolean isApprox) {
        // Only true has an effect; false leaves the placeholder and status text as they were.
        showDateUnspecified(isApprox);
    }

    private void showDateUnspecified(boolean isApprox) {
        if (isApprox) {
            // The date views keep their visibility; only the placeholder is hidden and the status
            // message shown.
            binding.placeholderView.setVisibility(GONE);
            binding.statusText.setVisibility(VISIBLE);
            binding.statusText.setText(R.string.date_will_be_specified);
        }
    }

    private void setAllDay(boolean isAllDay) {
        if (isAllDay) {
            // Same as the unspecified-date case but with the all-day message; false likewise does
            // nothing.
            binding.placeholderView.setVisibility(GONE);
            binding.statusText.setVisibility(VISIBLE);
            binding.statusText.setText(R.string.all_day);
        }
    }

    private void setOnlyDate(boolean isOnlyDate) {
        if (isOnlyDate) {
            // State 1 shows only the date text.
            setState(1);
        }
    }

    public void setDate(Date date) {
        // A null date leaves all texts unchanged.
        if (date != null) {
            // The patterns use the default locale: d.M.yyyy leaves day and month unpadded, while
            // HH:mm pads hours and minutes to two digits. Only the date, weekday and time texts
            // are filled here.
            SimpleDateFormat sdfDate = new SimpleDateFormat("d.M.yyyy");
            binding.dateText.setText(sdfDate.format(date));

            SimpleDateFormat sdfDayName = new SimpleDateFormat("EE");
            String dayName = sdfDayName.format(date);
            // The first character is upper-cased, e.g. "mon" becomes "Mon".
            dayName = dayName.substring(0, 1).toUpperCase(Locale.getDefault()) + dayName.substring(1);
            binding.weekdayText.setText(dayName);

            SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
            binding.timeText.setText(sdfTime.format(date));
        }
    }

    public void setState(int state) {
        // Each state sets all eight views, so the result never depends on the previous state.
        switch (state) {
            // Date text only.
            case 1:
                binding.dateText.setVisibility(VISIBLE);
                binding.yearView.setVisibility(GONE);
                binding.weekdayText.setVisibility(GONE);
                binding.dayView.setVisibility(GONE);
                binding.monthView.setVisibility(GONE);
                binding.rangeView.setVisibility(GONE);
                binding.timeSeparatorView.setVisibility(GONE);
                binding.timeText.setVisibility(GONE);
                break;
            // Time text only.
            case 2:
                binding.dateText.setVisibility(GONE);
                binding.yearView.setVisibility(GONE);
                binding.weekdayText.setVisibility(GONE);
                binding.dayView.setVisibility(GONE);
                binding.monthView.setVisibility(GONE);
                binding.rangeView.setVisibility(GONE);
                binding.timeSeparatorView.setVisibility(GONE);
                binding.timeText.setVisibility(VISIBLE);
                break;
            // Month, separator and time.
            case 3:
                binding.dateText.setVisibility(GONE);
                binding.yearView.setVisibility(GONE);
                binding.weekdayText.setVisibility(GONE);
                binding.dayView.setVisibility(GONE);
                binding.monthView.setVisibility(VISIBLE);
                binding.rangeView.setVisibility(GONE);
                binding.timeSeparatorView.setVisibility(VISIBLE);
                binding.timeText.setVisibility(VISIBLE);
                break;
            // Date, day, month, separator and time.
            case 4:
                binding.dateText.setVisibility(VISIBLE);
                binding.yearView.setVisibility(GONE);
                binding.weekdayText.setVisibility(GONE);
                binding.dayView.setVisibility(VISIBLE);
                binding.monthView.setVisibility(VISIBLE);
                binding.rangeView.setVisibility(GONE);
                binding.timeSeparatorView.setVisibility(VISIBLE);
                binding.timeText.setVisibility(VISIBLE);
                break;
            // Like state 4, but the range view replaces the month view.
            case 5:
                binding.dateText.setVisibility(VISIBLE);
                binding.yearView.setVisibility(GONE);
                binding.weekdayText.setVisibility(GONE);
                binding.dayView.setVisibility(VISIBLE);
                binding.monthView.setVisibility(GONE);
                binding.rangeView.setVisibility(VISIBLE);
                binding.timeSeparatorView.setVisibility(VISIBLE);
                binding.timeText.setVisibility(VISIBLE);
                break;
            // Weekday, day, month, separator and time, without the date text.
            case 6:
                binding.dateText.setVisibility(GONE);
                binding.yearView.setVisibility(GONE);
                binding.weekdayText.setVisibility(VISIBLE);
                binding.dayView.setVisibility(VISIBLE);
                binding.monthView.setVisibility(VISIBLE);
                binding.rangeView.setVisibility(GONE);
                binding.timeSeparatorView.setVisibility(VISIBLE);
                binding.timeText.setVisibility(VISIBLE);
                break;
            // Any other value, including 0, shows every view except the range view.
            default:
                binding.dateText.setVisibility(VISIBLE);
                binding.yearView.setVisibility(VISIBLE);
                binding.weekdayText.setVisibility(VISIBLE);
                binding.dayView.setVisibility(VISIBLE);
                binding.monthView.setVisibility(VISIBLE);
                binding.rangeView.setVisibility(GONE);
                binding.timeSeparatorView.setVisibility(VISIBLE);
                binding.timeText.setVisibility(VISIBLE);
                break;
        }
    }
}
