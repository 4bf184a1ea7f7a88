/*
 * Static helper through which the generated component gives the button view its session storage
 * via setAuthManager.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circleeventmanageview;

import cz.zenrorio.sportnectcities.core.SessionStorage;

public final class CircleEventManageViewInjector {

	public static void injectAuthManager(CircleEventManageButtonView injectee, SessionStorage authManager) {
		injectee.setAuthManager(authManager);
	}
}
