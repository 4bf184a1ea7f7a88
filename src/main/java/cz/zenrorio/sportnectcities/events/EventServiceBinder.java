/*
 * Static helpers that pass services into an EventListPresenter through its setters, so the
 * counting service, the running-events service and the params provider can be wired from outside
 * without touching the presenter's fields directly.
 */
package cz.zenrorio.sportnectcities.events;

import cz.zenrorio.sportnectcities.core.newapi.service.CountPreviousEventsService;
import cz.zenrorio.sportnectcities.core.newapi.service.CountRunningEventsService;
import cz.zenrorio.sportnectcities.core.newapi.service.EventListService;

public final class EventServiceBinder {

    public static void bindService(EventListPresenter listPresenter, CountPreviousEventsService service) {
        listPresenter.setService(service);
    }

    public static void bindFilter(EventListPresenter presenter, CountRunningEventsService service) {
        presenter.setFilterValues(service);
    }

    public static void bindParamsProvider(EventListPresenter listPresenter, EventListService eventListService) {
        listPresenter.setParamsProvider(eventListService);
    }

}
