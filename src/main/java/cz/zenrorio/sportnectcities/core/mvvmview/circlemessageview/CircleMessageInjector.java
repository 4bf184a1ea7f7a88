/*
 * Injection contract for the message button and its presenter, done as two separate calls.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlemessageview;

public interface CircleMessageInjector {
    void injectView(CircleMessageButtonView view);
    void injectViewModel(CircleMessagePresenter presenter);
}
