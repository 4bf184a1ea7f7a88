/*
 * Static helpers that hand each of the three event services to an EventsLoader through its
 * setters, one service per call. The loader needs the service for its filter mode set before it
 * loads anything.
 */
package cz.zenrorio.sportnectcities.calendar;

import cz.zenrorio.sportnectcities.core.newapi.service.CalendarEventsService;
import cz.zenrorio.sportnectcities.core.newapi.service.ConnectedEventsService;
import cz.zenrorio.sportnectcities.core.newapi.service.EventListService;

public final class EventsLoaderInjector {
  public static void injectCalendarService(EventsLoader presenter,
      CalendarEventsService calendar) {
    presenter.setCalendarService(calendar);
  }

  public static void injectPagedEventService(EventsLoader presenter,
      EventListService pagedEventService) {
    presenter.setPagedEventService(pagedEventService);
  }

  public static void injectEventService(EventsLoader presenter, ConnectedEventsService eventService) {
    presenter.setEventService(eventService);
  }
}
