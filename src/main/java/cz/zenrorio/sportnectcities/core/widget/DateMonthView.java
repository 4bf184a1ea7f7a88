/*
 * Shows a date as the day of the month above the upper-cased abbreviated month, or a dash in place
 * of the day when the date is approximate. Both setters, called directly or from data binding,
 * store their value and redraw through refreshText. The order in which binding sets them therefore
 * does not matter.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.core.util.DateUtils;
import cz.zenrorio.sportnectcities.databinding.TwoTextViewBinding;
import cz.sportnect.R;

import java.util.Date;
import java.util.Locale;

public class DateMonthView extends LinearLayout {

    private TwoTextViewBinding binding;

    private Date date;
    /**
     * Starts as false in initBinding so refreshText can unbox it before binding sets it.
     */
    private Boolean approxDate;

    public DateMonthView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    private void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_date_month, this, true);
        approxDate = false;
    }

    @BindingAdapter(value = {"date"})
    public static void bindDate(DateMonthView view, Date date) {
        view.setDate(date);
    }

    @BindingAdapter(value = {"approxDate"})
    public static void bindApproxDate(DateMonthView view, Boolean isApproxDate) {
        view.setApproxDate(isApproxDate);
    }

    private void refreshText() {
        // With a null date, both texts keep what they showed before.
        if (date != null) {
            String firstText = DateUtils.formatDayOfMonth(date);
            String secondText = DateUtils.formatMonthAbbrev(date).toUpperCase(Locale.getDefault());
            binding.firstText.setText(firstText);
            binding.secondText.setText(secondText);
        }

        // Runs after the date text is set, so the dash replaces the day while the month stays.
        if (approxDate) {
            binding.firstText.setText("—");
        }
    }

    public void setDate(Date date) {
        this.date = date;

        refreshText();
    }

    public void setApproxDate(Boolean approxDate) {
        this.approxDate = approxDate;

        refreshText();
    }
}
