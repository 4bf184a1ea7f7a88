/*
 * Supplies ConversationAdapter instances for dependency injection. get() takes a fresh image
 * loader from the loader provider and passes it to the module's provideAdapter through the static
 * method. The Dagger precondition check rejects a null result from the module, so callers never
 * receive null.
 */
package cz.zenrorio.sportnectcities.chat.conversation;

public final class ConversationAdapterFactory implements javax.inject.Provider<ConversationAdapter> {

    private final ConversationModule module;
    private final javax.inject.Provider<ConversationImageLoader> loaderProvider;

    public ConversationAdapterFactory(ConversationModule module, javax.inject.Provider<ConversationImageLoader> loaderProvider) {
        this.module = module;
        this.loaderProvider = loaderProvider;
    }

    public static ConversationAdapterFactory create(ConversationModule module, javax.inject.Provider<ConversationImageLoader> loaderProvider) {
        return new ConversationAdapterFactory(module, loaderProvider);
    }

    public static ConversationAdapter provideAdapter(ConversationModule module, ConversationImageLoader loader) {
        ConversationAdapter result = module.provideAdapter(loader);
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public ConversationAdapter get() {
        // Each call yields a new adapter, because the module constructs one every time.
        return provideAdapter(module, loaderProvider.get());
    }
}
