package cz.zenrorio.sportnectcities.core.di;

import common.lib.thirdparty.integration.bridge.ThirdPartyBridge;

import cz.zenrorio.sportnectcities.chat.ChatUnreadCounter;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.network.NetworkTaskManager;

/**
 * This factory has no static create method, so it must be built with its constructor.
 */
public final class ProvideThirdPartyFactory implements f.a.a_2<ThirdPartyBridge> {
    private final AppModule module;

    private final f.a.a_2<SessionStorage> sessionStorageProvider;

    private final f.a.a_2<NetworkTaskManager> networkTaskManagerProvider;

    private final f.a.a_2<ChatUnreadCounter> chatUnreadCounterProvider;

    public ProvideThirdPartyFactory(AppModule module,
            f.a.a_2<SessionStorage> sessionStorageProvider,
            f.a.a_2<NetworkTaskManager> networkTaskManagerProvider,
            f.a.a_2<ChatUnreadCounter> chatUnreadCounterProvider) {
        this.module = module;
        this.sessionStorageProvider = sessionStorageProvider;
        this.networkTaskManagerProvider = networkTaskManagerProvider;
        this.chatUnreadCounterProvider = chatUnreadCounterProvider;
    }

    @Override
    public ThirdPartyBridge get() {
        // Argument order must match provideThirdParty: storage, network task manager, then chat
        // counter.
        return provideThirdParty(module, sessionStorageProvider.get(), networkTaskManagerProvider.get(), chatUnreadCounterProvider.get());
    }

    /**
     * The first parameter is a SessionStorage even though it is named credentialSaver.
     */
    public static ThirdPartyBridge provideThirdParty(AppModule instance,
            SessionStorage credentialSaver, NetworkTaskManager networkTaskManager,
            ChatUnreadCounter chatUnreadCounter) {
        ThirdPartyBridge bridge = instance.provideThirdParty(credentialSaver, networkTaskManager, chatUnreadCounter);
        // The message marks this provider as declared non-null.
        d.a.b_2.c(bridge, "Cannot return null from a non-@Nullable @Provides method");
        return bridge;
    }
}
