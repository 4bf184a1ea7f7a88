/*
 * Hands a connected-groups service to an EventsPresenter, which needs it before any logged-in
 * loadPage call.
 */
package cz.zenrorio.sportnectcities.profile;

import cz.zenrorio.sportnectcities.core.newapi.service.ConnectedGroupsService;

public final class EventsPresenterBinder
{
    public static void bindRepository(EventsPresenter eventsPresenter, ConnectedGroupsService connectedGroupsService) {
        eventsPresenter.setRepository(connectedGroupsService);
    }
}
