/*
 * Hands a SessionStorage to a CircleGroupAttendanceButtonView;
 * DaggerCircleGroupAttendanceComponent calls it while injecting the view.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlegroupattendanceview;

import cz.zenrorio.sportnectcities.core.SessionStorage;

public final class CircleGroupAuthBinder {

  public static void injectAuthManager(CircleGroupAttendanceButtonView view, SessionStorage authManager) {
    view.setAuthManager(authManager);
  }
}
