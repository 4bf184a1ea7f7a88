/*
 * Writes the events holder and the view model directly into the package-private fields of an info
 * fragment.
 */
package cz.zenrorio.sportnectcities.contacts;

public final class SportPlaceInfoInjector {

    public static void injectEventsHolder (SportPlaceInfoFragment fragment, EventsLoadableHolder holder) {
        fragment.eventsHolder = holder;
    }

    public static void injectViewModel (SportPlaceInfoFragment fragment, SportPlaceViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
