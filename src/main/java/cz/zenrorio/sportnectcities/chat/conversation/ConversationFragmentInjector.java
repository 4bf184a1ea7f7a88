/*
 * Static helpers used during injection to hand a conversation fragment its notifier, adapter and
 * presenter. The notifier is written directly to the package-private field, while the adapter and
 * presenter go through the fragment's setters.
 */
package cz.zenrorio.sportnectcities.chat.conversation;

import cz.zenrorio.sportnectcities.notifications.NotificationBadgeManager;

public final class ConversationFragmentInjector {

    public static void injectNotifier(ConversationFragment instance, NotificationBadgeManager notifier) {
        instance.notifier = notifier;
    }

    public static void injectAdapter(ConversationFragment instance, ConversationAdapter adapter) {
        instance.setAdapter(adapter);
    }

    public static void injectPresenter(ConversationFragment instance, ConversationPresenter presenter) {
        instance.setPresenter(presenter);
    }
}
