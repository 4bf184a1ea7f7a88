/*
 * Provides ConversationPresenter instances from a ConversationModule. get() goes through the
 * static providePresenter, which calls the module and throws if it returns null. Since the module
 * constructs a presenter on every call, each get() yields a new one.
 */
package cz.zenrorio.sportnectcities.chat.conversation;

public final class ConversationPresenterFactory implements javax.inject.Provider<ConversationPresenter> {

    private final ConversationModule module;

    public ConversationPresenterFactory(ConversationModule module) {
        this.module = module;
    }

    public static ConversationPresenterFactory create(ConversationModule module) {
        return new ConversationPresenterFactory(module);
    }

    public static ConversationPresenter providePresenter(ConversationModule module) {
        ConversationPresenter result = module.providePresenter();
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public ConversationPresenter get() {
        return providePresenter(module);
    }
}
