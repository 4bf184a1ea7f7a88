/*
 * Single static hook the component uses to pass an EventsByGroupService into a
 * RowGroupEventsViewModel through its public setter.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowgroupeventslider;

import cz.zenrorio.sportnectcities.core.newapi.service.EventsByGroupService;

public final class RowGroupEventsViewModelInjector {
  public static void injectEventService(RowGroupEventsViewModel instance,
      EventsByGroupService eventService) {
    instance.setEventService(eventService);
  }
}
