package cz.zenrorio.sportnectcities.main;

import cz.zenrorio.sportnectcities.core.newapi.service.FcmSubscribeService;
import cz.zenrorio.sportnectcities.core.newapi.service.LogoutService;
import cz.zenrorio.sportnectcities.core.rx.LatestValueChannel;
import cz.zenrorio.sportnectcities.forceemail.EmailGate;
import cz.zenrorio.sportnectcities.integrations.analytics.AnalyticsTracker;
import cz.zenrorio.sportnectcities.notifications.NotificationBadgeManager;
import cz.zenrorio.sportnectcities.remote.config.RemoteConfigManager;

/** Member injector for the fields of {@link MainActivityBase}. */
public final class MainActivityInjector {

  /**
   * Each injector writes the field directly, so these fields must stay package-visible and this
   * class must stay in the same package as MainActivityBase.
   */
  public static void injectRemoteConfig(MainActivityBase instance, RemoteConfigManager remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectNotificationBadge(MainActivityBase instance, NotificationBadgeManager notificationBadge) {
    // onResume and onPause call this without a null check, so it has to be set before the first
    // onResume.
    instance.notificationBadge = notificationBadge;
  }

  public static void injectLatestValue(MainActivityBase instance, LatestValueChannel latestValue) {
    instance.latestValue = latestValue;
  }

  public static void injectLogoutService(MainActivityBase instance, LogoutService logoutService) {
    instance.logoutService = logoutService;
  }

  public static void injectRouter(MainActivityBase instance, DeepLinkRouter router) {
    instance.router = router;
  }

  public static void injectAnalytics(MainActivityBase instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectDeepLinks(MainActivityBase instance, DeepLinkRouter deepLinks) {
    // MainActivityBase.onCreate uses deepLinks right after super.onCreate, so it has to be set by
    // then.
    instance.deepLinks = deepLinks;
  }

  public static void injectEmailGate(MainActivityBase instance, EmailGate emailGate) {
    // MainActivity.openStartScreen reads this after the splash, so it has to be set before then.
    instance.emailGate = emailGate;
  }

  public static void injectFcmSubscribe(MainActivityBase instance, FcmSubscribeService fcmSubscribe) {
    instance.fcmSubscribe = fcmSubscribe;
  }
}
