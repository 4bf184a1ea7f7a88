/*
 * Supplies ChatUnreadCounter objects by taking a SessionStorage and an UnreadMessagesCountService
 * from the two stored providers and handing them to AppModule.provideChat. The static provideChat
 * lets callers that already hold both dependencies skip the providers, and create is an
 * alternative to the constructor. A null from the module is rejected by checkNotNull, which throws
 * rather than return it.
 */
package cz.zenrorio.sportnectcities.core.di;

import cz.zenrorio.sportnectcities.chat.ChatUnreadCounter;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.service.UnreadMessagesCountService;

public final class ProvideChatFactory implements javax.inject.Provider<ChatUnreadCounter> {
    private final AppModule module;

    private final javax.inject.Provider<SessionStorage> sessionStorageProvider;

    private final javax.inject.Provider<UnreadMessagesCountService> unreadMessagesCountServiceProvider;

    public ProvideChatFactory(AppModule module, javax.inject.Provider<SessionStorage> sessionStorageProvider,
            javax.inject.Provider<UnreadMessagesCountService> unreadMessagesCountServiceProvider) {
        this.module = module;
        this.sessionStorageProvider = sessionStorageProvider;
        this.unreadMessagesCountServiceProvider = unreadMessagesCountServiceProvider;
    }

    @Override
    public ChatUnreadCounter get() {
        // Dependencies are fetched on each call and never cached here, so each get builds a new
        // counter from whatever the providers return at that moment.
        return provideChat(module, sessionStorageProvider.get(), unreadMessagesCountServiceProvider.get());
    }

    public static ProvideChatFactory create(AppModule module,
            javax.inject.Provider<SessionStorage> sessionStorageProvider,
            javax.inject.Provider<UnreadMessagesCountService> unreadMessagesCountServiceProvider) {
        return new ProvideChatFactory(module, sessionStorageProvider, unreadMessagesCountServiceProvider);
    }

    public static ChatUnreadCounter provideChat(AppModule instance, SessionStorage core,
            UnreadMessagesCountService api) {
        ChatUnreadCounter counter = instance.provideChat(core, api);
        dagger.internal.Preconditions.checkNotNull(counter, "Cannot return null from a non-@Nullable @Provides method");
        return counter;
    }
}
