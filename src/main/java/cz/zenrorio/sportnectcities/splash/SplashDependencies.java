/*
 * Static setters that write directly into BaseSplashActivity's package-private fields, so this
 * class has to stay in the same package as the activity.
 */
package cz.zenrorio.sportnectcities.splash;

import cz.zenrorio.sportnectcities.core.network.NetworkTaskManager;
import cz.zenrorio.sportnectcities.notifications.NotificationBadgeManager;
import cz.zenrorio.sportnectcities.remote.config.RemoteConfigManager;

/**
 * Field injection for {@link BaseSplashActivity}.
 */
public final class SplashDependencies {
  public static void setNetworkManager(BaseSplashActivity target, NetworkTaskManager arg) {
    target.networkManager = arg;
  }

  public static void setNotificationHelper(BaseSplashActivity target, NotificationBadgeManager arg) {
    target.notificationHelper = arg;
  }

  public static void setRemoteConfig(BaseSplashActivity target, RemoteConfigManager arg) {
    target.remoteConfig = arg;
  }
}
