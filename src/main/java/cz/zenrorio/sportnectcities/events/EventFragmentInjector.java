/*
 * Setter helpers that hand a view model and an adapter to an EventListFragment; the adapter goes
 * in through setFilterCallback.
 */
package cz.zenrorio.sportnectcities.events;

public final class EventFragmentInjector {
	public static void injectViewModel(EventListFragment instance, EventListView presenter) {
		instance.setPresenter(presenter);
	}

	public static void injectAdapter(EventListFragment instance, EventListAdapter adapter) {
		instance.setFilterCallback(adapter);
	}
}
