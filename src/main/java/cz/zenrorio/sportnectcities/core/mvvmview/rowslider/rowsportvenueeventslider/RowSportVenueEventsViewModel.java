/*
 * Loads a venue's events into the slider's two request subjects. Each load method picks an
 * EventPeriod and a subject and delegates to fetchEvents, which reads the venue id from the
 * filters and calls the injected service.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowsportvenueeventslider;

import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.EntitySliderViewModel;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.service.FacilityListService;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.util.DateUtils;
import cz.zenrorio.sportnectcities.core.util.IntParser;
import cz.zenrorio.sportnectcities.events.EventPeriod;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class RowSportVenueEventsViewModel extends EntitySliderViewModel<Event> {

    /**
     * Set through RowSportVenueEventsViewModelInjector. Both load methods throw
     * NullPointerException if they run before this is set.
     */
    private FacilityListService eventService;

    @Override
    public void loadSpareItems() {
        // Past events go to primaryRequest, which is the reverse of loadPrimaryItems.
        fetchEvents(EventPeriod.PAST, primaryRequest);
    }

    @Override
    public void loadPrimaryItems() {
        // Future events go to secondaryRequest.
        fetchEvents(EventPeriod.FUTURE, secondaryRequest);
    }

    private void fetchEvents(EventPeriod eventPeriod, StateSubject<List<Event>> request) {
        // For example, filters {"sportFacility": "42"} give id 42, and a missing entry falls back
        // to the default 0.
        int sportFacilityId = IntParser.parseIntOrDefault(filters.get("sportFacility"), 0);
        Map<String, String> map = eventService.getParams("paramsGroupKey");
        // Both periods use the same reference date, today's date passed through
        // DateUtils.startOfDay.
        eventService.loadFacilities(request, eventPeriod, DateUtils.startOfDay(new Date()), sportFacilityId, map);
    }

    public void setEventService(FacilityListService eventService) {
        this.eventService = eventService;
    }
}
