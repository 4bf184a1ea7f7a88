/*
 * Injects dependencies into the chat fragment and into its presenter.
 */
package cz.zenrorio.sportnectcities.chat2;

public interface ChatComponent {
    void injectView(ChatFragment view);
    void injectPresenter(ChatPresenter presenter);
}
