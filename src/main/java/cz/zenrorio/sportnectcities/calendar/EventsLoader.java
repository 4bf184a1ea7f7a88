/*
 * Builds request parameters and loads events into two state subjects: a paged list for a single
 * day and a date range for a calendar. Whether filter parameters are set decides the service. With
 * none, the connected-events service supplies user-scoped parameters. With some, the event list
 * service supplies general parameters, which the filters then override. Services and filters
 * arrive through setters, so the service for the current mode must be set before either load
 * method runs, and setUp must have registered the subjects.
 */
package cz.zenrorio.sportnectcities.calendar;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.base.BasePresenter;
import cz.zenrorio.sportnectcities.core.newapi.service.CalendarEventsService;
import cz.zenrorio.sportnectcities.core.newapi.service.ConnectedEventsService;
import cz.zenrorio.sportnectcities.core.newapi.service.EventListService;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.util.DateUtils;
import cz.zenrorio.sportnectcities.groups.EventScope;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class EventsLoader extends BasePresenter {

    private final SessionStorage session;
    private ConnectedEventsService eventService;
    private EventListService pagedEventService;
    private CalendarEventsService calendarService;

    private Map<String, String> filterParams;

    public EventsLoader(SessionStorage session) {
        this.session = session;
    }

    /**
     * Starts from the chosen service's stored parameters under a fixed key. In unfiltered mode it
     * adds the user-connection value for 0 and drops publishable, city and system. In filtered
     * mode each filter entry overwrites a default of the same name.
     */
    private Map<String, String> buildParams() {
        Map<String, String> params;
        if (filterParams == null) {
            params = eventService.getParams("paramsUserKey");
            params.put("userConnections", ConnectedEventsService.connectionsFor(0));
        } else {
            params = pagedEventService.getParams("paramsAllKey");
        }

        if (filterParams == null) {
            params.remove("publishable");
            params.remove("city");
            params.remove("system");
        } else {
            params.putAll(filterParams);
        }
        return params;
    }

    @Override
    protected void setUp() {
        // The load methods fetch these same keys with getView, so the names here and there must
        // match.
        views.put("eventsLoadable", new PagedStateSubject<>());
        views.put("calendarEventsLoadable", new StateSubject<>());
    }

    public void loadEventsForDay(Date date) {
        String formattedToday = DateUtils.formatDate(date);
        Map<String, String> params = buildParams();

        params.put("onlyDay", formattedToday);
        // Signed-in users get managers and cheers relations limited to their own id, so user 42
        // yields managers:user_id(42) and cheers:user_id(42). Without a signed-in user only the
        // three base includes are requested.
        if (session != null && session.getAuthResponse() != null) {
            Integer userId = session.getAuthResponse().getUser();
            params.put("include", "locations,additionalInfo,userRelation,managers:user_id(" + userId + "),cheers:user_id(" + userId + ")");
        } else {
            params.put("include", "locations,additionalInfo,userRelation");
        }

        StateSubject view = getView("eventsLoadable");
        // Resetting before the request lets observers start from a fresh state before this day's
        // results arrive.
        view.reset();

        if (filterParams == null) {
            // The start date passed is the start of the current day, not of the requested date;
            // the requested day reaches the service only through onlyDay.
            eventService.fetchPage(view, EventScope.COMMON, 0, DateUtils.startOfDay(new Date()), params, String.valueOf(Integer.MAX_VALUE), false);
        } else {
            params.putAll(filterParams);
            pagedEventService.loadPage(view, EventScope.COMMON, DateUtils.startOfDay(new Date()), params, String.valueOf(Integer.MAX_VALUE), false);
        }
    }


    public void loadCalendarEvents(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // The range runs from the given date itself to the end of its month, so passing the first
        // of a month covers the whole month and passing the 20th covers only the rest of it.
        String endDate = DateUtils.formatDate(DateUtils.endOfMonth(date));
        String start = DateUtils.formatDate(date);

        Map<String, String> params = buildParams();
        params.put("startDate", start);
        params.put("endDate", endDate);

        StateSubject view = getView("calendarEventsLoadable");
        view.reset();
        calendarService.execute(view, params);
    }

    public void setFilterParams(Map<String, String> filterParams) {
        this.filterParams = filterParams;
    }

    public void setCalendarService(CalendarEventsService calendar) {
        this.calendarService = calendar;
    }

    public void setPagedEventService(EventListService pagedEventService) {
        this.pagedEventService = pagedEventService;
    }

    public void setEventService(ConnectedEventsService eventService) {
        this.eventService = eventService;
    }
}
