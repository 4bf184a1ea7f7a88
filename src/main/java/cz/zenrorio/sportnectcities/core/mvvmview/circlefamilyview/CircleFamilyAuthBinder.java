/*
 * Hands a SessionStorage to a CircleFamilyButtonView through its setter;
 * DaggerCircleFamilyComponent calls it during injection.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlefamilyview;

import cz.zenrorio.sportnectcities.core.SessionStorage;

public final class CircleFamilyAuthBinder {

  public static void injectAuthManager(CircleFamilyButtonView view, SessionStorage authManager) {
    view.setAuthManager(authManager);
  }
}
