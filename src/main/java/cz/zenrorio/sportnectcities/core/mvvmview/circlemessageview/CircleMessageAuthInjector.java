/*
 * Static helper that hands a SessionStorage to a CircleMessageButtonView through its
 * setAuthManager setter during injection.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlemessageview;

import cz.zenrorio.sportnectcities.core.SessionStorage;

public final class CircleMessageAuthInjector {
    public static void injectAuthManager(CircleMessageButtonView view, SessionStorage authManager) {
        view.setAuthManager(authManager);
    }
}
