/*
 * Static setters through which the component fills the fragment's package-private session and
 * notificationHelper fields and passes the adapter and presenter to its public setters. setAdapter
 * goes through setNotificationAdapter, which forwards to the base setAdapter.
 */
package cz.zenrorio.sportnectcities.notifications;

import cz.zenrorio.sportnectcities.core.SessionStorage;

public final class NotificationsFragmentMembersInjector {
  public static void setSession(NotificationsFragment instance, SessionStorage session) {
    instance.session = session;
  }

  public static void setNotificationHelper(NotificationsFragment instance,
      NotificationBadgeManager notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void setAdapter(NotificationsFragment instance,
      NotificationAdapter adapter) {
    instance.setNotificationAdapter(adapter);
  }

  public static void setPresenter(NotificationsFragment instance,
      NotificationItemListPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
