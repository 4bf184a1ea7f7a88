package cz.zenrorio.sportnectcities.di;

/**
 * Gives the overview tab the event detail's view model.
 */
public final class EventInfoInjector {

    public static void injectViewModel(EventInfoFragment instance, EventDetailViewModel viewModel) {
        // This must run before initLoader, which reads the view model.
        instance.viewModel = viewModel;
    }
}
