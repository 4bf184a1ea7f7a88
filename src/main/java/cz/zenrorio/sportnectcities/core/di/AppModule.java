/*
 * Builds application-level objects that need either the SportApplication or services from the API
 * layer, each method creating one new object from its arguments. The factory classes call these
 * methods with dependencies taken from their own providers, so AppModule holds no state beyond the
 * application it was given. SessionStorage is shared input for the router, the email gate, the
 * chat counter and the third-party bridge.
 */
package cz.zenrorio.sportnectcities.core.di;

import common.lib.thirdparty.integration.bridge.ThirdPartyBridge;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.chat.ChatUnreadCounter;
import cz.zenrorio.sportnectcities.core.OnlineStatusMonitor;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.network.NetworkTaskManager;
import cz.zenrorio.sportnectcities.core.newapi.service.AccessCheckService;
import cz.zenrorio.sportnectcities.core.newapi.service.LoggedUserService;
import cz.zenrorio.sportnectcities.core.newapi.service.NotificationsService;
import cz.zenrorio.sportnectcities.core.newapi.service.UnreadMessagesCountService;
import cz.zenrorio.sportnectcities.forceemail.EmailGate;
import cz.zenrorio.sportnectcities.integrations.analytics.AnalyticsTracker;
import cz.zenrorio.sportnectcities.remote.config.RemoteConfigManager;
import cz.zenrorio.sportnectcities.main.DeepLinkRouter;
import cz.zenrorio.sportnectcities.notifications.NotificationBadgeManager;

public class AppModule {

    /**
     * Used only by provideAccount and provideSession; the other methods get everything through
     * parameters.
     */
    private SportApplication application;

    public AppModule(SportApplication application) {
        this.application = application;
    }

    public DeepLinkRouter provideMain(SessionStorage core, AccessCheckService service){
        return new DeepLinkRouter(core, service);
    }

    public EmailGate provideForceEmail(SessionStorage core, LoggedUserService link) {
        return new EmailGate(core, link);
    }

    /**
     * The first parameter is a SessionStorage even though it is named credentialSaver, so go by
     * the type when wiring it.
     */
    public ThirdPartyBridge provideThirdParty(SessionStorage credentialSaver, NetworkTaskManager networkTaskManager, ChatUnreadCounter chatUnreadCounter){
        return new ThirdPartyBridge(credentialSaver, networkTaskManager, chatUnreadCounter);
    }

    public AnalyticsTracker provideAccount() {
        return new AnalyticsTracker(application);
    }

    public NotificationBadgeManager provideRepository(NotificationsService api) {
        return new NotificationBadgeManager(api);
    }

    public ChatUnreadCounter provideChat(SessionStorage core, UnreadMessagesCountService api) {
        return new ChatUnreadCounter(core, api);
    }

    public RemoteConfigManager provideSettings(){
        return new RemoteConfigManager();
    }

    public OnlineStatusMonitor provideSession() {
        return new OnlineStatusMonitor(application);
    }

}
