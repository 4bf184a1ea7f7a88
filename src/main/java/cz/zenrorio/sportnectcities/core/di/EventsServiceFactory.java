/*
 * Provides a LoggedUserService by resolving five providers and passing them, with a ServiceModule,
 * to createEventsService. get re-reads all five providers on each call. createEventsService always
 * constructs a new object, so each get returns a new service unless whoever uses this provider
 * caches it. provideEventsService is the static path for callers that already hold the values.
 */
package cz.zenrorio.sportnectcities.core.di;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.LoggedUserService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventsServiceFactory implements Provider {
  private final ServiceModule module;

  private final Provider<ApiInterface> apiProvider;

  private final Provider<SessionStorage> storageProvider;

  private final Provider<ExceptionRegistry> catchingProvider;

  private final Provider<EventChannel> accountStoreProvider;

  private final Provider<ThrowableChannel> sessionStoreProvider;

  /**
   * Stores references only; nothing is resolved until get.
   */
  public EventsServiceFactory(ServiceModule module, Provider<ApiInterface> apiProvider,
      Provider<SessionStorage> storageProvider,
      Provider<ExceptionRegistry> catchingProvider,
      Provider<EventChannel> accountStoreProvider,
      Provider<ThrowableChannel> sessionStoreProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.catchingProvider = catchingProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public LoggedUserService get() {
    // Reads api, storage, catching, accountStore, then sessionStore; an exception from any
    // provider stops the later reads, and no service is created.
    return provideEventsService(module, apiProvider.get(), storageProvider.get(), catchingProvider.get(), accountStoreProvider.get(), sessionStoreProvider.get());
  }

  public static EventsServiceFactory create(ServiceModule module,
      Provider<ApiInterface> apiProvider, Provider<SessionStorage> storageProvider,
      Provider<ExceptionRegistry> catchingProvider,
      Provider<EventChannel> accountStoreProvider,
      Provider<ThrowableChannel> sessionStoreProvider) {
    return new EventsServiceFactory(module, apiProvider, storageProvider, catchingProvider, accountStoreProvider, sessionStoreProvider);
   }

  public static LoggedUserService provideEventsService(ServiceModule instance, ApiInterface api,
      SessionStorage storage, ExceptionRegistry catching, EventChannel accountStore,
      ThrowableChannel sessionStore) {
    // A null service from the module is rejected with a NullPointerException and this message
    // rather than being returned.
    return Preconditions.checkNotNull(instance.createEventsService(api, storage, catching, accountStore, sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }
 }
