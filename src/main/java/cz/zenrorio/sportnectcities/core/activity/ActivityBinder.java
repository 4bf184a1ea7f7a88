/*
 * Static setters that store each dependency in a given BaseActivity, one method per dependency
 * type. The session storage, chat unread counter and online status monitor are written straight
 * into its protected fields, which works only because this class shares that package; the three
 * channels go through the activity's public setters. No argument is checked for null.
 */
package cz.zenrorio.sportnectcities.core.activity;

import cz.zenrorio.sportnectcities.chat.ChatUnreadCounter;
import cz.zenrorio.sportnectcities.core.OnlineStatusMonitor;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.LatestItemChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;

public final class ActivityBinder {

	public static void setSessionContext(BaseActivity activity, SessionStorage arg) {
		activity.sessionContext = arg;
	}

	public static void setChatManager(BaseActivity activity, ChatUnreadCounter arg) {
		activity.chatManager = arg;
	}

	public static void setAppComponent(BaseActivity activity, ThrowableChannel arg) {
		activity.setAppComponent(arg);
	}

	public static void setPresenter(BaseActivity activity, EventChannel arg) {
		activity.setPresenter(arg);
	}

	public static void setNavigator(BaseActivity activity, LatestItemChannel arg) {
		activity.setNavigator(arg);
	}

	public static void setConnectionMonitor(BaseActivity activity, OnlineStatusMonitor arg) {
		activity.connectionMonitor = arg;
	}
}
