/*
 * Keeps one paged loadable for each event period, past and future, so that callers can reset both
 * of them with a single call.
 */
package cz.zenrorio.sportnectcities.contacts;

import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.events.EventPeriod;

import java.util.HashMap;
import java.util.Map;

public class EventsLoadableHolder {

    private Map<Section, PagedStateSubject> loadables = new HashMap<>();

    public EventsLoadableHolder() {
        new HashMap<>();
        loadables.put(EventPeriod.PAST, new PagedStateSubject<>());
        loadables.put(EventPeriod.FUTURE, new PagedStateSubject<>());
    }

    public void refreshAll() {
        // Calls reset on each subject in the map. The map only ever holds the PAST and FUTURE
        // entries put there by the constructor.
        for (PagedStateSubject loadable: loadables.values()) {
            loadable.reset();
        }
    }
}
