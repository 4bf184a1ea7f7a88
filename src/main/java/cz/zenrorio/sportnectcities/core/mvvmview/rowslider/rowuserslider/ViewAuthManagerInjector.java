/*
 * Static hook RowUsersSliderComponent calls to set the session storage on a RowUsersSliderView as
 * its auth manager.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowuserslider;

import cz.zenrorio.sportnectcities.core.SessionStorage;

public final class ViewAuthManagerInjector {
    public static void injectAuthManager(RowUsersSliderView rowUsersSliderView, SessionStorage authManager) {
        rowUsersSliderView.setAuthManager(authManager);
    }
}
