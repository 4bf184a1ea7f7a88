/*
 * Supplies NotificationItemListPresenter instances to injection callers. Each get() call delegates
 * to NotificationsModule.provideNotificationItemListPresenter, which builds a new presenter for
 * the module's view.
 */
package cz.zenrorio.sportnectcities.notifications;

import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class NotificationItemListProvider implements javax.inject.Provider {
  private final NotificationsModule module;

  public NotificationItemListProvider(NotificationsModule module) {
    this.module = module;
  }

  @Override
  public NotificationItemListPresenter get() {
    return provideNotificationItemList(module);
  }

  // Static factory that does the same as the constructor.
  public static NotificationItemListProvider create(NotificationsModule module) {
    return new NotificationItemListProvider(module);
  }

  public static NotificationItemListPresenter provideNotificationItemList(NotificationsModule instance) {
    NotificationItemListPresenter notificationItemListPresenter = instance.provideNotificationItemListPresenter();
    // A null from the module fails here with a NullPointerException carrying this message, rather
    // than being injected.
    Preconditions.checkNotNull(notificationItemListPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return notificationItemListPresenter;
  }
}
