/*
 * Injection contract that fills in a conversation fragment and its presenter.
 */
package cz.zenrorio.sportnectcities.chat.conversation;

public interface ConversationBinder {

    void bindFragment(ConversationFragment fragment);

    void bindPresenter(ConversationPresenter presenter);
}
