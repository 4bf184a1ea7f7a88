package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.SessionStorage;

/**
 * Provider-based factory. Each get() pulls the current dependencies and builds a new
 * LoggedUserService, with no caching.
 */
public final class LoggedUserServiceFactory implements f.a.a_2 {
  private final f.a.a_2<ApiInterface> apiProvider;

  private final f.a.a_2<SessionStorage> userProvider;

  private final f.a.a_2<ExceptionRegistry> settingsProvider;

  private final f.a.a_2<EventChannel> clientProvider;

  private final f.a.a_2<ThrowableChannel> localeProvider;

  public LoggedUserServiceFactory(f.a.a_2<ApiInterface> apiProvider, f.a.a_2<SessionStorage> userProvider, f.a.a_2<ExceptionRegistry> settingsProvider, f.a.a_2<EventChannel> clientProvider, f.a.a_2<ThrowableChannel> localeProvider) {
    this.apiProvider = apiProvider;
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public LoggedUserService get() {
    // Arguments are passed in constructor order: api, sessionStorage, exceptionRegistry,
    // eventChannel, throwableChannel. The provider field names do not match the types they supply.
    return newInstance(apiProvider.get(), userProvider.get(), settingsProvider.get(), clientProvider.get(), localeProvider.get());
  }

  public static LoggedUserServiceFactory create(f.a.a_2<ApiInterface> apiProvider, f.a.a_2<SessionStorage> userProvider, f.a.a_2<ExceptionRegistry> settingsProvider, f.a.a_2<EventChannel> clientProvider, f.a.a_2<ThrowableChannel> localeProvider) {
    return new LoggedUserServiceFactory(apiProvider, userProvider, settingsProvider, clientProvider, localeProvider);
  }

  /**
   * Builds the service directly from the given instances, bypassing the providers.
   */
  public static LoggedUserService newInstance(ApiInterface api, SessionStorage sessionStorage, ExceptionRegistry exceptionRegistry, EventChannel eventChannel, ThrowableChannel throwableChannel) {
    return new LoggedUserService(api, sessionStorage, exceptionRegistry, eventChannel, throwableChannel);
  }
}
