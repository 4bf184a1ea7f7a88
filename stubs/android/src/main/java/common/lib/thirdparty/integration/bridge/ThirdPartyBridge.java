/*
 * Stand-in for the outside library's ThirdPartyBridge, whose code is not in the tree and which no
 * registry serves. The app only builds it (AppModule.provideThirdParty) from the session, the
 * network task manager and the chat counter, and calls nothing on it, so it only holds them.
 */
package common.lib.thirdparty.integration.bridge;

import cz.zenrorio.sportnectcities.chat.ChatUnreadCounter;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.network.NetworkTaskManager;

public class ThirdPartyBridge {

    private final SessionStorage sessionStorage;
    private final NetworkTaskManager networkTaskManager;
    private final ChatUnreadCounter chatUnreadCounter;

    public ThirdPartyBridge(SessionStorage sessionStorage, NetworkTaskManager networkTaskManager,
                            ChatUnreadCounter chatUnreadCounter) {
        this.sessionStorage = sessionStorage;
        this.networkTaskManager = networkTaskManager;
        this.chatUnreadCounter = chatUnreadCounter;
    }
}
