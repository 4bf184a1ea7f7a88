/*
 * Loads a group's events for the slider through EventsByGroupService, which must be set via
 * setEventService before either load method runs. Spare items request past events and primary
 * items request future events, each into a request subject inherited from EntitySliderViewModel.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowgroupeventslider;

import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.service.EventsByGroupService;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.EntitySliderViewModel;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.util.DateUtils;
import cz.zenrorio.sportnectcities.core.util.IntParser;
import cz.zenrorio.sportnectcities.events.EventPeriod;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class RowGroupEventsViewModel extends EntitySliderViewModel<Event> {
    
    private EventsByGroupService eventService;

    @Override
    public void loadSpareItems() {
        fetchEvents(EventPeriod.PAST, primaryRequest);
    }

    @Override
    public void loadPrimaryItems() {
        fetchEvents(EventPeriod.FUTURE, secondaryRequest);
    }

    private void fetchEvents(EventPeriod period, StateSubject<List<Event>> request) {
        // The group id comes from the "group" filter, with 0 passed as the default; events are
        // anchored to DateUtils.startOfDay of the current date.
        int groupId = IntParser.parseIntOrDefault(filters.get("group"), 0);
        Map<String, String> searchParams = eventService.getParams("paramsGroupKey");
        eventService.loadForGroup(request, period, DateUtils.startOfDay(new Date()), groupId, searchParams);
    }

    public void setEventService(EventsByGroupService eventService) {
        this.eventService = eventService;
    }
}
