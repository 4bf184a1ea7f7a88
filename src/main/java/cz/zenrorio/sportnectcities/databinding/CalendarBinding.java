/*
 * Base binding for the calendar layout, exposing its calendar widget, current-day label, events
 * list and progress bar as public final fields.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarBinding extends ViewDataBinding {
    @NonNull
    public final com.github.sundeepk.compactcalendarview.CompactCalendarView mCalendarView;
    @NonNull
    public final android.widget.TextView mCurrentDayView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mEventsList;
    @NonNull
    public final android.widget.ProgressBar mProgressBar;

    protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar calendarProgressBar, com.github.sundeepk.compactcalendarview.CompactCalendarView calendarView
        , android.widget.TextView currentDayView, androidx.recyclerview.widget.RecyclerView eventsList
        ) {
        // The parameter order differs from the field order, because the progress bar arrives
        // first. Each argument is stored under its own field, so subclasses must pass views in
        // exactly this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.mProgressBar = calendarProgressBar;
        this.mCalendarView = calendarView;
        this.mCurrentDayView = currentDayView;
        this.mEventsList = eventsList;
    }
}
