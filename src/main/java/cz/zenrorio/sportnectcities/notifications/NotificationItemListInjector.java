/*
 * Sets NotificationItemListPresenter's two service dependencies through its setters. Both must be
 * set before loadItemType or loadResponse runs, because those methods call the services.
 */
package cz.zenrorio.sportnectcities.notifications;

import cz.zenrorio.sportnectcities.core.newapi.service.NotificationsService;
import cz.zenrorio.sportnectcities.core.newapi.service.MarkNotificationsReadedService;

public final class NotificationItemListInjector {
  public static void injectApiService(NotificationItemListPresenter instance,
      NotificationsService apiService) {
    instance.setApiService(apiService);
  }

  public static void injectRepository(NotificationItemListPresenter instance,
      MarkNotificationsReadedService repository) {
    instance.setRepository(repository);
  }
}
