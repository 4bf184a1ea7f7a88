/*
 * Static helpers that assign collaborators to a BaseContentFragment from outside the class, mostly
 * by forwarding to its public setters. setMainNavigator writes the package-private field directly,
 * and setScreenAction calls the onScreenAction hook, which does nothing in the base class.
 */
package cz.zenrorio.sportnectcities.core.fragment;

import cz.zenrorio.sportnectcities.chat.ChatUnreadCounter;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.network.NetworkTaskManager;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.integrations.analytics.AnalyticsTracker;
import cz.zenrorio.sportnectcities.main.DeepLinkRouter;

public final class ContentFragmentSetters {

	public static void setMainNavigator(BaseContentFragment fragment, DeepLinkRouter mainNavigator) {
		// Direct field access works because this class shares the fragment's package.
		fragment.mainNavigator = mainNavigator;
	}

	public static void setRouter(BaseContentFragment fragment, SessionStorage router) {
		fragment.setRouter(router);
	}

	public static void setScreenAction(BaseContentFragment fragment, ExceptionRegistry action) {
		fragment.onScreenAction(action);
	}

	public static void setConfigManager(BaseContentFragment fragment, AnalyticsTracker configManager) {
		fragment.setConfigManager(configManager);
	}

	public static void setNetworkTasks(BaseContentFragment fragment, NetworkTaskManager networkTasks) {
		fragment.setNetworkTasks(networkTasks);
	}

	public static void setChatManager(BaseContentFragment fragment, ChatUnreadCounter chatManager) {
		fragment.setChatManager(chatManager);
	}

}
