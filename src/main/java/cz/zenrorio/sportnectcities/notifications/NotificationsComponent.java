/*
 * Declares the two injection entry points: the notifications fragment and its list presenter.
 */
package cz.zenrorio.sportnectcities.notifications;

public interface NotificationsComponent {
    void injectFragment(NotificationsFragment fragment);

    void injectListView(NotificationItemListPresenter notificationItemListPresenter);
}
