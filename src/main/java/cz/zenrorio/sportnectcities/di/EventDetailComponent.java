/*
 * Declares the injection entry points for the event detail fragments and view model.
 */
package cz.zenrorio.sportnectcities.di;

public interface EventDetailComponent {
    void injectEventInfoFragment(EventInfoFragment fragment);
    void injectEventDetailViewModel(EventDetailViewModel viewModel);
    void injectEventDetailFragment(EventDetailFragment fragment);
}
