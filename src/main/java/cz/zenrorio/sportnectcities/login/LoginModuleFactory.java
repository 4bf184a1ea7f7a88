/*
 * A Provider that builds an AuthSessionStore by passing SessionStorage from its session provider
 * into LoginModule, and rejects a null result with NullPointerException. LoginComponent wraps it
 * in DoubleCheck, so its get() runs once per component.
 */
package cz.zenrorio.sportnectcities.login;

import cz.zenrorio.sportnectcities.core.SessionStorage;

import javax.inject.Provider;

public final class LoginModuleFactory implements Provider<AuthSessionStore> {
  private final LoginModule loginModule;

  private final Provider<SessionStorage> sessionProvider;

  public LoginModuleFactory(LoginModule loginModule, Provider<SessionStorage> sessionProvider) {
    this.loginModule = loginModule;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AuthSessionStore get() {
    // Each call queries the session provider again and builds a new store; any caching comes from
    // the wrapper.
    return provideLoginManager(loginModule, sessionProvider.get());
  }

  public static LoginModuleFactory create(LoginModule loginModule,
      Provider<SessionStorage> sessionProvider) {
    return new LoginModuleFactory(loginModule, sessionProvider);
  }

  public static AuthSessionStore provideLoginManager(LoginModule instance,
      SessionStorage session) {
    AuthSessionStore loginManager = instance.provideLoginManager(session);
    if (loginManager == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return loginManager;
  }
}
