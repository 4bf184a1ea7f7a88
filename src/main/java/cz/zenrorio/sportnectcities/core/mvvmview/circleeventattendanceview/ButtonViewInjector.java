/*
 * Static helper through which the generated component stores the SessionStorage instance in the
 * attendance button view.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circleeventattendanceview;

import cz.zenrorio.sportnectcities.core.SessionStorage;

public final class ButtonViewInjector {

    public static void injectAuthManager(CircleEventAttendanceButtonView instance, SessionStorage authManager) {
        instance.setAuthManager(authManager);
    }
}
