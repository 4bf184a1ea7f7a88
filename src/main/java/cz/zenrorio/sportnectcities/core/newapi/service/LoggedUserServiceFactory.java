/*
 * Provider that builds a new LoggedUserService on each get call, pulling every constructor
 * argument from its own provider at that moment. create wraps five providers into a factory.
 * newInstance calls the constructor directly for callers that already hold the dependencies.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.SessionStorage;

/**
 * Implements the raw Provider type, while get narrows its return type to LoggedUserService through
 * a covariant override.
 */
public final class LoggedUserServiceFactory implements javax.inject.Provider {
  private final javax.inject.Provider<ApiInterface> apiProvider;

  private final javax.inject.Provider<SessionStorage> userProvider;

  private final javax.inject.Provider<ExceptionRegistry> settingsProvider;

  private final javax.inject.Provider<EventChannel> clientProvider;

  private final javax.inject.Provider<ThrowableChannel> localeProvider;

  public LoggedUserServiceFactory(javax.inject.Provider<ApiInterface> apiProvider, javax.inject.Provider<SessionStorage> userProvider, javax.inject.Provider<ExceptionRegistry> settingsProvider, javax.inject.Provider<EventChannel> clientProvider, javax.inject.Provider<ThrowableChannel> localeProvider) {
    this.apiProvider = apiProvider;
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public LoggedUserService get() {
    // Each provider's get is called once per invocation, in constructor-argument order; this
    // factory caches nothing between calls.
    return newInstance(apiProvider.get(), userProvider.get(), settingsProvider.get(), clientProvider.get(), localeProvider.get());
  }

  public static LoggedUserServiceFactory create(javax.inject.Provider<ApiInterface> apiProvider, javax.inject.Provider<SessionStorage> userProvider, javax.inject.Provider<ExceptionRegistry> settingsProvider, javax.inject.Provider<EventChannel> clientProvider, javax.inject.Provider<ThrowableChannel> localeProvider) {
    return new LoggedUserServiceFactory(apiProvider, userProvider, settingsProvider, clientProvider, localeProvider);
  }

  public static LoggedUserService newInstance(ApiInterface api, SessionStorage sessionStorage, ExceptionRegistry exceptionRegistry, EventChannel eventChannel, ThrowableChannel throwableChannel) {
    // No checks are made here, and the arguments go straight to the constructor.
    return new LoggedUserService(api, sessionStorage, exceptionRegistry, eventChannel, throwableChannel);
  }
}
