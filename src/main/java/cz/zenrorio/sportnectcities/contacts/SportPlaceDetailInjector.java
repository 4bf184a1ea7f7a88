/*
 * Sets a view model on a detail fragment through its public setter.
 */
package cz.zenrorio.sportnectcities.contacts;

public final class SportPlaceDetailInjector {

    public static void injectViewModel (SportPlaceDetailFragment fragment, SportPlaceViewModel viewModel) {
        fragment.setViewModel(viewModel);
    }
}
