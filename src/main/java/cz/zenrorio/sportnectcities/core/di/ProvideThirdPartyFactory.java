/*
 * Supplies ThirdPartyBridge objects built from a SessionStorage, a NetworkTaskManager and a
 * ChatUnreadCounter. Through get, all three are pulled from the stored providers and passed to
 * AppModule.provideThirdParty; the static helper does the same with objects already in hand. A
 * null from the module makes checkNotNull throw. Unlike the other factories here it has no static
 * create method, so it is built with the constructor.
 */
package cz.zenrorio.sportnectcities.core.di;

import common.lib.thirdparty.integration.bridge.ThirdPartyBridge;

import cz.zenrorio.sportnectcities.chat.ChatUnreadCounter;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.network.NetworkTaskManager;

public final class ProvideThirdPartyFactory implements javax.inject.Provider<ThirdPartyBridge> {
    private final AppModule module;

    private final javax.inject.Provider<SessionStorage> sessionStorageProvider;

    private final javax.inject.Provider<NetworkTaskManager> networkTaskManagerProvider;

    private final javax.inject.Provider<ChatUnreadCounter> chatUnreadCounterProvider;

    public ProvideThirdPartyFactory(AppModule module,
            javax.inject.Provider<SessionStorage> sessionStorageProvider,
            javax.inject.Provider<NetworkTaskManager> networkTaskManagerProvider,
            javax.inject.Provider<ChatUnreadCounter> chatUnreadCounterProvider) {
        this.module = module;
        this.sessionStorageProvider = sessionStorageProvider;
        this.networkTaskManagerProvider = networkTaskManagerProvider;
        this.chatUnreadCounterProvider = chatUnreadCounterProvider;
    }

    @Override
    public ThirdPartyBridge get() {
        // The providers are asked in parameter order on every call and nothing is kept, so each
        // bridge gets whatever objects those providers return at that moment.
        return provideThirdParty(module, sessionStorageProvider.get(), networkTaskManagerProvider.get(), chatUnreadCounterProvider.get());
    }

    public static ThirdPartyBridge provideThirdParty(AppModule instance,
            SessionStorage credentialSaver, NetworkTaskManager networkTaskManager,
            ChatUnreadCounter chatUnreadCounter) {
        ThirdPartyBridge bridge = instance.provideThirdParty(credentialSaver, networkTaskManager, chatUnreadCounter);
        dagger.internal.Preconditions.checkNotNull(bridge, "Cannot return null from a non-@Nullable @Provides method");
        return bridge;
    }
}
