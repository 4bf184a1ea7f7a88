/*
 * Static helper that puts the view model into the fragment.
 */
package cz.zenrorio.sportnectcities.di;

public final class EventDetailInjector {

    public static void injectViewModel(EventDetailFragment instance, EventDetailViewModel viewModel) {
        instance.setViewModel(viewModel);
    }
}
