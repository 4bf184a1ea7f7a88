/*
 * Provides ConversationImageLoader instances from a ConversationModule. get() goes through the
 * static provideLoader, which calls the module and throws if it returns null. The module builds a
 * new loader from its stored context on each call, so every get() yields a new instance.
 */
package cz.zenrorio.sportnectcities.chat.conversation;

public final class ConversationLoaderFactory implements javax.inject.Provider<ConversationImageLoader> {

    private final ConversationModule module;

    public ConversationLoaderFactory(ConversationModule module) {
        this.module = module;
    }

    public static ConversationLoaderFactory create(ConversationModule module) {
        return new ConversationLoaderFactory(module);
    }

    public static ConversationImageLoader provideLoader(ConversationModule module) {
        ConversationImageLoader result = module.provideLoader();
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public ConversationImageLoader get() {
        return provideLoader(module);
    }
}
