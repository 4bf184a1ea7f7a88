/*
 * Injection provider that creates a fresh NotificationsService on every get call, resolving its
 * five dependencies from the providers given at construction. The static create builds the
 * factory, and newInstance constructs the service directly from already resolved dependencies,
 * which get itself relies on.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import javax.inject.Provider;

public final class NotificationsServiceFactory implements Provider<NotificationsService> {
  /**
   * Each dependency is kept as a provider and resolved only inside get, so any scoping those
   * providers apply decides whether services share an instance.
   */
  private final Provider<ApiInterface> apiProvider;

  private final Provider<SessionStorage> authStoreProvider;

  private final Provider<ExceptionRegistry> exceptionRegistryProvider;

  private final Provider<EventChannel> eventChannelProvider;

  private final Provider<ThrowableChannel> throwableChannelProvider;

  public NotificationsServiceFactory(Provider<ApiInterface> apiProvider,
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

  public static NotificationsServiceFactory create(Provider<ApiInterface> apiProvider,
      Provider<SessionStorage> authStoreProvider,
      Provider<ExceptionRegistry> exceptionRegistryProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<ThrowableChannel> throwableChannelProvider) {
    return new NotificationsServiceFactory(apiProvider, authStoreProvider, exceptionRegistryProvider, eventChannelProvider, throwableChannelProvider);
  }

  public static NotificationsService newInstance(ApiInterface api, SessionStorage authStore,
      ExceptionRegistry exceptionRegistry, EventChannel context, ThrowableChannel callback) {
    return new NotificationsService(api, authStore, exceptionRegistry, context, callback);
  }

  @Override
  public NotificationsService get() {
    // No instance is cached: each call yields a separate service whose constructor registers the
    // notification presets in its own paramsByKey map.
    return newInstance(apiProvider.get(), authStoreProvider.get(), exceptionRegistryProvider.get(), eventChannelProvider.get(), throwableChannelProvider.get());
  }
}
