/*
 * Static hook the events component calls to give a UserEventsLoader its ConnectedEventsService
 * through the setter.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowusereventslider;

import cz.zenrorio.sportnectcities.core.newapi.service.ConnectedEventsService;

public final class UserEventsLoaderInjector {
    public static void injectEventService(UserEventsLoader userEventsLoader, ConnectedEventsService eventService) {
        userEventsLoader.setEventService(eventService);
    }
}
