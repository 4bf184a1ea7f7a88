/*
 * Injection contract that fills the view's session storage and the view model's three event
 * services.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circleeventmanageview;

public interface CircleEventManageComponent {
	void injectViewModel(final CircleEventManageViewModel viewModel);
	void injectView(final CircleEventManageButtonView view);
}
