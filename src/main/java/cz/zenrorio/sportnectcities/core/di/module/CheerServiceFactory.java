/*
 * Hands out CheerService values by resolving five providers and feeding their results to
 * ServiceModule.provideCheerService. Construction, directly or through create, only captures the
 * module and providers. On every call, get() pulls a value from each and routes them through the
 * static provideService, whose null check ensures a non-null return.
 */
package cz.zenrorio.sportnectcities.core.di.module;

import cz.zenrorio.sportnectcities.core.factory.ServiceModule;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.CheerService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

public final class CheerServiceFactory implements javax.inject.Provider {
  private final ServiceModule module;

  private final javax.inject.Provider<ApiInterface> apiInterfaceProvider;

  private final javax.inject.Provider<SessionStorage> contextProvider;

  /**
   * settingsProvider gives the ExceptionRegistry; repositoryProvider and storageProvider give the
   * EventChannel and ThrowableChannel.
   */
  private final javax.inject.Provider<ExceptionRegistry> settingsProvider;

  private final javax.inject.Provider<EventChannel> repositoryProvider;

  private final javax.inject.Provider<ThrowableChannel> storageProvider;

  public CheerServiceFactory(ServiceModule module, javax.inject.Provider<ApiInterface> apiInterfaceProvider,
      javax.inject.Provider<SessionStorage> contextProvider, javax.inject.Provider<ExceptionRegistry> settingsProvider,
      javax.inject.Provider<EventChannel> repositoryProvider, javax.inject.Provider<ThrowableChannel> storageProvider) {
    // Stored as given without validation, so a null argument fails later inside get().
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public CheerService get() {
    // Provider calls run left to right before the module is invoked. An exception from any of them
    // propagates out of get() and the module method is skipped.
    return provideService(module, apiInterfaceProvider.get(), contextProvider.get(), settingsProvider.get(), repositoryProvider.get(), storageProvider.get());
  }

  public static CheerServiceFactory create(ServiceModule module,
      javax.inject.Provider<ApiInterface> apiInterfaceProvider, javax.inject.Provider<SessionStorage> contextProvider,
      javax.inject.Provider<ExceptionRegistry> settingsProvider, javax.inject.Provider<EventChannel> repositoryProvider,
      javax.inject.Provider<ThrowableChannel> storageProvider) {
    return new CheerServiceFactory(module, apiInterfaceProvider, contextProvider, settingsProvider, repositoryProvider, storageProvider);
  }

  public static CheerService provideService(ServiceModule instance, ApiInterface apiInterface,
      SessionStorage context, ExceptionRegistry settings, EventChannel repository,
      ThrowableChannel storage) {
    // Parameter order follows the module signature: API interface, session storage, exception
    // registry, event channel, throwable channel.
    CheerService service = instance.provideCheerService(apiInterface, context, settings, repository, storage);
    // Rejects a null service with a NullPointerException bearing this message.
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
