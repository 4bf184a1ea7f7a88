/*
 * Supplies the event-detail view model, built from the session storage.
 */
package cz.zenrorio.sportnectcities.di;

import cz.zenrorio.sportnectcities.core.SessionStorage;

public class EventDetailModule {

    /**
     * Takes the screen but keeps no reference to it.
     */
    public EventDetailModule(Marker view) {
    }

    public EventDetailViewModel createViewModel(SessionStorage session) {
        return new EventDetailViewModel(session);
    }
}
