/*
 * Static helper through which the component hands an EventListService to a
 * RowRunningEventsPresenter via its setService method.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowrunningeventslider;

import cz.zenrorio.sportnectcities.core.newapi.service.EventListService;

public final class RowRunningEventsPresenterInjector {
  public static void injectService(RowRunningEventsPresenter instance, EventListService service) {
    instance.setService(service);
  }
}
