/*
 * Builds the notification screen's adapter and presenter for the view given at construction. Both
 * use the shared NotificationItemListPresenter.itemTypes, and each call returns a new object.
 */
package cz.zenrorio.sportnectcities.notifications;

public class NotificationsModule {
    private NotificationsView context;

    public NotificationsModule(NotificationsView context) {
        this.context = context;
    }

    public NotificationAdapter provideItemListPresenter() {
        return new NotificationAdapter(NotificationItemListPresenter.itemTypes);
    }

    public NotificationItemListPresenter provideNotificationItemListPresenter() {
        return new NotificationItemListPresenter(context);
    }
}
