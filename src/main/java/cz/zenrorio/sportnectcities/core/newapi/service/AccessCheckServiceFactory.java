/*
 * Injection provider that builds a new AccessCheckService on each get call, pulling the API
 * client, session storage, exception registry, event channel and throwable channel from their own
 * providers at that moment. The static create and newInstance methods let callers build the
 * factory or the service directly, without going through an existing instance.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import javax.inject.Provider;

public final class AccessCheckServiceFactory implements Provider<AccessCheckService> {
  /**
   * Providers are held rather than resolved values, so each get asks them again and whatever
   * scoping they apply decides whether the dependencies are shared.
   */
  private final Provider<ApiInterface> apiProvider;

  private final Provider<SessionStorage> authStoreProvider;

  private final Provider<ExceptionRegistry> exceptionRegistryProvider;

  private final Provider<EventChannel> eventChannelProvider;

  private final Provider<ThrowableChannel> throwableChannelProvider;

  public AccessCheckServiceFactory(Provider<ApiInterface> apiProvider,
      Provider<SessionStorage> authStoreProvider,
      Provider<ExceptionRegistry> exceptionRegistryProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<ThrowableChannel> throwableChannelProvider) {
    this.apiProvider = apiProvider;
    this.authStoreProvider = authStoreProvider;
    this.exceptionRegistryProvider = exceptionRegistryProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.throwableChannelProvider = throwableChannelProvider;
  }

  public static AccessCheckServiceFactory create(Provider<ApiInterface> apiProvider,
      Provider<SessionStorage> authStoreProvider,
      Provider<ExceptionRegistry> exceptionRegistryProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<ThrowableChannel> throwableChannelProvider) {
    return new AccessCheckServiceFactory(apiProvider, authStoreProvider, exceptionRegistryProvider, eventChannelProvider, throwableChannelProvider);
  }

  public static AccessCheckService newInstance(ApiInterface api, SessionStorage authStore,
      ExceptionRegistry exceptionRegistry, EventChannel context, ThrowableChannel callback) {
    return new AccessCheckService(api, authStore, exceptionRegistry, context, callback);
  }

  @Override
  public AccessCheckService get() {
    // Nothing is cached: two get calls return two distinct services, each with its own paramsByKey
    // map and task state, while the dependencies they share depend on the providers.
    return newInstance(apiProvider.get(), authStoreProvider.get(), exceptionRegistryProvider.get(), eventChannelProvider.get(), throwableChannelProvider.get());
  }
}
