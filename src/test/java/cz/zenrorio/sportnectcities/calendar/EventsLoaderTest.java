package cz.zenrorio.sportnectcities.calendar;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.factory.NetworkModule;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.domain.Calendar;
import cz.zenrorio.sportnectcities.core.newapi.domain.CalendarEvents;
import cz.zenrorio.sportnectcities.core.newapi.service.CalendarEventsService;
import cz.zenrorio.sportnectcities.core.newapi.service.ConnectedEventsService;
import cz.zenrorio.sportnectcities.core.newapi.service.EventListService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.util.DateUtils;
import cz.zenrorio.sportnectcities.testing.StubApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static cz.zenrorio.sportnectcities.testing.StubApi.await;
import static org.junit.Assert.assertEquals;

/**
 * The month calendar a list's filter header opens: its days come from events/calendar with the
 * list's filter values.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsLoaderTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    @Test
    public void theFilteredMonthMarksEachDayWithItsEvents() throws Exception {
        // The client is built as the app builds it; the StubApi rule points it at the stub.
        ApiInterface api = new NetworkModule().newApi();
        SessionStorage session = new SessionStorage(RuntimeEnvironment.getApplication());
        EventsLoader loader = new EventsLoader(session);
        // The services are injected by hand, without the component. Each gets its own registry and
        // channels, so nothing is shared with other tests.
        EventsLoaderInjector.injectEventService(loader, new ConnectedEventsService(api, session, new ExceptionRegistry(), new EventChannel(), new ThrowableChannel()));
        EventsLoaderInjector.injectPagedEventService(loader, new EventListService(api, session, new ExceptionRegistry(), new EventChannel(), new ThrowableChannel()));
        EventsLoaderInjector.injectCalendarService(loader, new CalendarEventsService(api, session, new ExceptionRegistry(), new EventChannel(), new ThrowableChannel()));
        Map<String, String> running = new HashMap<>();
        running.put("sports", "2");
        // This is the filter a list would pass. The month request must carry sports=2 to get only
        // the park runs.
        loader.setFilterParams(running);

        // Loading starts from the given day, the 10th. The month from the 10th has 22 days, but
        // only the ten days with events come back.
        loader.loadCalendarEvents(DateUtils.parseDate("2031-03-10", "yyyy-MM-dd"));
        StateSubject<Calendar> month = loader.getView("calendarEventsLoadable");
        await(month);

        // From the 10th to the month's end: the park runs of the 10th to the 19th, none yours.
        assertEquals(10, month.getValue().getCalendar().size());
        CalendarEvents first = month.getValue().getCalendar().get(0);
        assertEquals("2031-03-10", first.getDate());
        // The session is not signed in, so the run counts as someone else's: 1 other, 0 committed.
        assertEquals(Integer.valueOf(1), first.getEvents().getOthers());
        assertEquals(Integer.valueOf(0), first.getEvents().getCommitted());
    }
}
