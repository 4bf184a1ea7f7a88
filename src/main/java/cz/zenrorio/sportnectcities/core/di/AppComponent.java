/*
 * Declares the entry points of the application's object graph. One method fills the dependencies
 * of a SportApplication, and getters hand shared objects to code that cannot be injected directly.
 * Several of these objects are built by AppModule and CoreModule through the Provide...Factory
 * classes.
 */
package cz.zenrorio.sportnectcities.core.di;

import common.lib.thirdparty.integration.bridge.ThirdPartyBridge;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.chat.ChatUnreadCounter;
import cz.zenrorio.sportnectcities.core.CredentialSaver;
import cz.zenrorio.sportnectcities.core.OnlineStatusMonitor;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.network.NetworkTaskManager;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.LatestItemChannel;
import cz.zenrorio.sportnectcities.core.rx.LatestValueChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.forceemail.EmailGate;
import cz.zenrorio.sportnectcities.integrations.analytics.AnalyticsTracker;
import cz.zenrorio.sportnectcities.remote.config.RemoteConfigManager;
import cz.zenrorio.sportnectcities.main.DeepLinkRouter;
import cz.zenrorio.sportnectcities.notifications.NotificationBadgeManager;

public interface AppComponent {
    /**
     * Fills the application object's injectable members; until this is called, those members are
     * not set.
     */
    void inject(SportApplication application);

    ThirdPartyBridge getThirdParty();

    /**
     * Getter names do not always match their return types: this one returns ExceptionRegistry,
     * getStore returns LatestItemChannel and getSession returns EventChannel. Pick a getter by its
     * type.
     */
    ExceptionRegistry getTaskRunner();

    OnlineStatusMonitor getCoreService();

    RemoteConfigManager getSettings();

    ChatUnreadCounter getChatUnreadCounter();

    DeepLinkRouter getDeepLinkRouter();

    EmailGate getForceEmail();

    LatestValueChannel getLatestValueChannel();

    ThrowableChannel getThrowableChannel();

    ApiInterface getApi();
    
    SessionStorage getSessionStorage();

    CredentialSaver getCredentialSaver();

    NetworkTaskManager getNetworkTaskManager();

    LatestItemChannel getStore();

    EventChannel getSession();

    AnalyticsTracker getAnalyticsTracker();

    NotificationBadgeManager getRepository();


}
