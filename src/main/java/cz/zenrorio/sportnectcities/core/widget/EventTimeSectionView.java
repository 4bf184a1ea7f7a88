/*
 * Shows an event's date range, time zone label and relative date label in a conditional section,
 * with a button that adds the event to the device calendar. ConditionalDataView uses shouldShow to
 * decide visibility and setData to fill the inflated content. onContentInflated wires the button
 * once. The click reads the event back from the binding at click time, so it acts on the latest
 * bound event.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.core.util.DateUtils;
import cz.zenrorio.sportnectcities.core.util.EventDateFormatter;
import cz.zenrorio.sportnectcities.databinding.EventActionBinding;
import cz.sportnect.R;

public class EventTimeSectionView extends ConditionalDataView<IEvent> {
    private EventActionBinding getContentBinding(){
        return (EventActionBinding)contentBinding;
    }

    public EventTimeSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindingAdapter("event")
    public static void bindEvent(EventTimeSectionView eventTypeView, IEvent event) {
        eventTypeView.bindData(event);
    }

    @Override
    protected void onContentInflated() {
        getContentBinding().actionButton.setOnActionButtonClickListener(new IntValueCallback() {
            @Override
            public void onValue(int value) {
                IEvent event = getContentBinding().getEvent();
                // Passes the raw start and end date strings and the event name straight to the
                // calendar insertion helper.
                DateUtils.insertCalendarEvent(getContext(), event.getStartDate(), event.getEndDate(), event.getName());
            }
        });
    }

    @Override
    protected boolean shouldShow(IEvent data) {
        // Shown when either date string is non-empty; for example, an event with only an end date
        // still gets the section.
        return data != null && (!TextUtils.isEmpty(data.getStartDate()) || !TextUtils.isEmpty(data.getEndDate()));
    }

    @Override
    protected void setData(IEvent data) {
        contentBinding.setVariable(19, data);

        String dateRange = EventDateFormatter.formatEventDateRange(data, getContext());

        String dateText = EventDateFormatter.formatTimezoneLabel(data, getContext());
        String placeText = EventDateFormatter.formatRelativeDateLabel(data, getContext());

        getContentBinding().titleView.setText(dateRange);
        getContentBinding().dateView.setText(dateText);
        getContentBinding().placeView.setText(placeText);
        // The relative label is hidden when empty; calling isEmpty requires the formatter never to
        // return null here.
        getContentBinding().placeView.setVisibility(placeText.isEmpty() ? GONE : VISIBLE);
    }

    @Override
    protected int getContentLayoutResource() {
        return R.layout.view_event_time_section;
    }
}
