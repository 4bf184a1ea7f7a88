package cz.zenrorio.sportnectcities.core.mvvmview.circlecheerview;

import cz.zenrorio.sportnectcities.core.SessionStorage;

/**
 * Sets the session storage on a view outside the component.
 */
public final class CircleCheerButtonInjector {

    public static void injectAuthManager(CircleCheerButtonView mvvmView, SessionStorage authManager) {
        mvvmView.setAuthManager(authManager);
    }

}
