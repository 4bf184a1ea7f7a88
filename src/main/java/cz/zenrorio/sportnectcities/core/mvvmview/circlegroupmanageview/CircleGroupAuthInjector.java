/*
 * Static helper that hands a SessionStorage to a CircleGroupManageButtonView through its
 * setAuthManager setter during injection.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlegroupmanageview;

import cz.zenrorio.sportnectcities.core.SessionStorage;

public final class CircleGroupAuthInjector {
    public static void injectAuthManager(CircleGroupManageButtonView view, SessionStorage authManager) {
        view.setAuthManager(authManager);
    }
}
