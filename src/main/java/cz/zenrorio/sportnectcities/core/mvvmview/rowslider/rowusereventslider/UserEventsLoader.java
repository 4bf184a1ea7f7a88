/*
 * Loads events for the slider row through ConnectedEventsService: past events for the spare load
 * and future events for the primary load. Each result goes into one of the base class's request
 * subjects.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowusereventslider;

import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.EntitySliderViewModel;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.service.ConnectedEventsService;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.util.DateUtils;
import cz.zenrorio.sportnectcities.core.util.IntParser;
import cz.zenrorio.sportnectcities.events.EventPeriod;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class UserEventsLoader extends EntitySliderViewModel<Event> {
    protected ConnectedEventsService eventService;

    @Override
    public void loadSpareItems() {
        loadEvents(EventPeriod.PAST, primaryRequest);
    }

    @Override
    public void loadPrimaryItems() {
        loadEvents(EventPeriod.FUTURE, secondaryRequest);
    }

    /**
     * Both loads go through here. The "userConnections" filter defaults to 0, params come from the
     * "paramsUserKey" entry, and the date range starts at the start of today. eventService must be
     * set before this runs, or it throws a NullPointerException.
     */
    private void loadEvents(EventPeriod period, StateSubject<List<Event>> request) {
        int filter = IntParser.parseIntOrDefault(filters.get("userConnections"), 0);
        Map<String, String> paramsForKey = eventService.getParams("paramsUserKey");

        eventService.fetch(request, period, filter, DateUtils.startOfDay(new Date()), paramsForKey);
    }

    public void setEventService(ConnectedEventsService eventService) {
        this.eventService = eventService;
    }
}
