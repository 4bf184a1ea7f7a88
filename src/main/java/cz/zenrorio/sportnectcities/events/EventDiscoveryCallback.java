/*
 * Module that creates the list adapter, always with EventListPresenter.defaultTypes and
 * EventPeriod.PAST, and creates a view model holding the given EventListContract.
 */
package cz.zenrorio.sportnectcities.events;

public class EventDiscoveryCallback {
	private EventListContract eventType;

	public EventDiscoveryCallback(EventListContract eventType) {
        this.eventType = eventType;
	}

	public EventListAdapter provideAdapter() {
		return new EventListAdapter(EventListPresenter.defaultTypes, EventPeriod.PAST);
	}

	public EventListView provideViewModel() {
		return new EventListView(eventType);
	}
}
