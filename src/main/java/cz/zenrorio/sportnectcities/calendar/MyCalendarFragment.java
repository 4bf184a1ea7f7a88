package cz.zenrorio.sportnectcities.calendar;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment;
import cz.zenrorio.sportnectcities.core.multiitemlist.SectionedAdapter;
import cz.zenrorio.sportnectcities.core.newapi.domain.Calendar;
import cz.zenrorio.sportnectcities.core.newapi.domain.CalendarEvents;
import cz.zenrorio.sportnectcities.core.newapi.domain.CalendarEventsType;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.service.CalendarEventsService;
import cz.zenrorio.sportnectcities.core.newapi.service.ConnectedEventsService;
import cz.zenrorio.sportnectcities.core.newapi.service.EventListService;
import cz.zenrorio.sportnectcities.core.util.DateUtils;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;
import cz.zenrorio.sportnectcities.databinding.CalendarBinding;
import cz.zenrorio.sportnectcities.di.EventDetailFragment;
import cz.zenrorio.sportnectcities.groups.EventScope;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Month calendar: days with events carry a dot per kind of the user's part in them (attending,
 * organising, cheering, other), in the legend's colours; a tapped day lists its events below.
 * Opened from a list's filter header, it shows the events matching those filter values instead of
 * the user's own.
 */
public class MyCalendarFragment extends BaseContentFragment implements ValueCallback<Object> {

    private EventsLoader loader;
    private CalendarBinding calendarBinding;
    private SectionedAdapter dayEvents;

    public static MyCalendarFragment newInstanceWithFilters(Map<String, String> filters) {
        MyCalendarFragment fragment = new MyCalendarFragment();
        Bundle args = new Bundle();
        args.putInt("fragmentLabelResource", R.string.my_calendar);
        if (filters != null) {
            args.putSerializable("filterValues", new HashMap<>(filters));
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject(AppComponent component) {
        loader = new EventsLoader(component.getSessionStorage());
        EventsLoaderInjector.injectEventService(loader, new ConnectedEventsService(component.getApi(),
                component.getSessionStorage(), component.getTaskRunner(), component.getSession(), component.getThrowableChannel()));
        EventsLoaderInjector.injectPagedEventService(loader, new EventListService(component.getApi(),
                component.getSessionStorage(), component.getTaskRunner(), component.getSession(), component.getThrowableChannel()));
        EventsLoaderInjector.injectCalendarService(loader, new CalendarEventsService(component.getApi(),
                component.getSessionStorage(), component.getTaskRunner(), component.getSession(), component.getThrowableChannel()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            loader.setFilterParams((Map<String, String>) getArguments().getSerializable("filterValues"));
        }
    }

    @Override
    protected void initLoader() {
        super.initLoader();
        trackRequestConsumer(loader.getView("calendarEventsLoadable"), calendar -> showMonth((Calendar) calendar));
        trackLifecycleRequest(loader.getView("eventsLoadable"), new DayEventsObserver());
        trackRequestFinal(loader.getView("eventsLoadable"), new ProgressObserver());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_calendar;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        calendarBinding = (CalendarBinding) binding;

        dayEvents = new SectionedAdapter(Collections.singletonList(EventScope.COMMON)) {
            @Override
            public int getItemViewType(int position) {
                return R.layout.view_calendar_event_item;
            }
        };
        dayEvents.setClickListener(this);
        calendarBinding.mEventsList.setLayoutManager(new LinearLayoutManager(getContext()));
        calendarBinding.mEventsList.setAdapter(dayEvents);

        calendarBinding.mCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                showDay(dateClicked);
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                loader.loadCalendarEvents(firstDayOfNewMonth);
                showDay(firstDayOfNewMonth);
            }
        });

        loader.loadCalendarEvents(calendarBinding.mCalendarView.getFirstDayOfCurrentMonth());
        showDay(new Date());
    }

    private void showDay(Date day) {
        calendarBinding.mCurrentDayView.setText(DateUtils.formatWithPattern(day, "EEEE d. M. yyyy"));
        dayEvents.clearAll();
        loader.loadEventsForDay(day);
    }

    /**
     * One dot per kind that the day has events of; the colours are those of the calendar legend.
     */
    private void showMonth(Calendar calendar) {
        if (calendarBinding == null) {
            return;
        }
        CompactCalendarView view = calendarBinding.mCalendarView;
        view.removeAllEvents();
        if (calendar.getCalendar() == null) {
            return;
        }
        List<com.github.sundeepk.compactcalendarview.domain.Event> dots = new ArrayList<>();
        for (CalendarEvents day : calendar.getCalendar()) {
            Date date = DateUtils.parseDate(day.getDate(), "yyyy-MM-dd");
            CalendarEventsType counts = day.getEvents();
            if (date == null || counts == null) {
                continue;
            }
            addDot(dots, date, counts.getCommitted(), R.color.calendar_signed_in_circle);
            addDot(dots, date, counts.getOrganising(), R.color.purple);
            addDot(dots, date, counts.getCheering(), R.color.colorButtonPrimary);
            addDot(dots, date, counts.getOthers(), R.color.black);
        }
        view.addEvents(dots);
    }

    private void addDot(List<com.github.sundeepk.compactcalendarview.domain.Event> dots, Date date, Integer count, int colorRes) {
        if (count != null && count > 0) {
            dots.add(new com.github.sundeepk.compactcalendarview.domain.Event(
                    ContextCompat.getColor(requireContext(), colorRes), date.getTime()));
        }
    }

    @Override
    public void onValue(Object item) {
        if (item instanceof Event && getActivity() != null) {
            Event event = (Event) item;
            Fragment fragment = EventDetailFragment.newInstanceBySlug(event.getName(), event.getSlug());
            FragmentTransactions.replaceFragment(getActivity().getSupportFragmentManager(), fragment,
                    R.id.content_container, fragment.getTag(), true);
        }
    }

    public class DayEventsObserver extends SilentObserver<List<Object>> {
        @Override
        public void onNext(List<Object> events) {
            if (dayEvents != null) {
                dayEvents.addSectionItems(EventScope.COMMON, events);
            }
        }
    }

    public class ProgressObserver extends SilentObserver<Boolean> {
        @Override
        public void onNext(Boolean loading) {
            if (calendarBinding != null) {
                calendarBinding.mProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            }
        }
    }
}
