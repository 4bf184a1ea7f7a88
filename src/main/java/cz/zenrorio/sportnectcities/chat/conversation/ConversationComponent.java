package cz.zenrorio.sportnectcities.chat.conversation;

/**
 * The conversation screen's component: fills the fragment, then the presenter the fragment got.
 * The fragment reaches it through ConversationBinder.
 */
public interface ConversationComponent extends ConversationBinder {

    void inject(ConversationFragment conversationFragment);

    void inject(ConversationPresenter conversationView);

    @Override
    default void bindFragment(ConversationFragment fragment) {
        inject(fragment);
    }

    @Override
    default void bindPresenter(ConversationPresenter presenter) {
        inject(presenter);
    }
}
