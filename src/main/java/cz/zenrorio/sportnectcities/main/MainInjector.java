/*
 * Declares the injection entry points a component offers, one for each target type. Each receives
 * the instance whose dependencies should be filled; MainComponent implements it.
 */
package cz.zenrorio.sportnectcities.main;

import cz.zenrorio.sportnectcities.chat.ChatActivity;
import cz.zenrorio.sportnectcities.chat.ChatUnreadCounter;
import cz.zenrorio.sportnectcities.notifications.NotificationBadgeManager;

public interface MainInjector {
    void injectObserver(MainActivityBase mainActivityBase);

    void injectChat(ChatActivity chatActivity);
    void injectSettings(NotificationBadgeManager notificationBadgeManager);
    void injectChatController(ChatUnreadCounter chatUnreadCounter);
    void injectDeepLinks(DeepLinkRouter deepLinkRouter);
}
