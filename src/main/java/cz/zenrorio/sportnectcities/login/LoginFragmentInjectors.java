/*
 * Sets LoginFragment's package-private loginManager field during LoginComponent injection.
 */
package cz.zenrorio.sportnectcities.login;

public final class LoginFragmentInjectors {
  public static void setLoginManager(LoginFragment instance, AuthSessionStore loginManager) {
    instance.loginManager = loginManager;
  }
}
