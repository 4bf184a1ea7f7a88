package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a date and time line: a status text that replaces the whole line, and the
 * date, weekday, time and separator texts inside the line.
 */
public abstract class DateTimeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView monthView;
    @NonNull
    public final android.widget.TextView yearView;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView weekdayText;
    @NonNull
    public final android.widget.TextView dayView;
    @NonNull
    public final android.widget.LinearLayout placeholderView;
    @NonNull
    public final android.widget.TextView rangeView;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView timeSeparatorView;

    /**
     * Several fields are named apart from their parameters: datetimeAt is stored as monthView,
     * datetimeAtSeparator as yearView, datetimeDaySeparator as dayView, datetimeLayout as
     * placeholderView, datetimePipe as rangeView and datetimeText as statusText. Subclasses must
     * pass the ten views in this order; swapping two TextViews still compiles but binds the wrong
     * view.
     */
    protected DateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView datetimeAt
        , android.widget.TextView datetimeAtSeparator
        , android.widget.TextView datetimeDate
        , android.widget.TextView datetimeDay
        , android.widget.TextView datetimeDaySeparator
        , android.widget.LinearLayout datetimeLayout
        , android.widget.TextView datetimePipe
        , android.widget.TextView datetimeText
        , android.widget.TextView datetimeTime
        , android.widget.TextView datetimeTimeSeparator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monthView = datetimeAt;
        this.yearView = datetimeAtSeparator;
        this.dateText = datetimeDate;
        this.weekdayText = datetimeDay;
        this.dayView = datetimeDaySeparator;
        this.placeholderView = datetimeLayout;
        this.rangeView = datetimePipe;
        this.statusText = datetimeText;
        this.timeText = datetimeTime;
        this.timeSeparatorView = datetimeTimeSeparator;
    }
}
