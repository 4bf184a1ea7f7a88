/*
 * Produces AttendanceService instances by resolving five dependencies and delegating construction
 * to ServiceModule.provideAttendanceService. Wiring happens once through the constructor or
 * create, which only store the module and providers. Every get() then asks each provider for a
 * value and passes the values, in parameter order, through the static provideService, where a null
 * result is rejected.
 */
package cz.zenrorio.sportnectcities.core.di.module;

import cz.zenrorio.sportnectcities.core.factory.ServiceModule;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.AttendanceService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

public final class AttendanceServiceFactory implements javax.inject.Provider {
  private final ServiceModule module;

  private final javax.inject.Provider<ApiInterface> apiInterfaceProvider;

  private final javax.inject.Provider<SessionStorage> contextProvider;

  /**
   * settingsProvider yields the ExceptionRegistry, repositoryProvider the EventChannel and
   * storageProvider the ThrowableChannel.
   */
  private final javax.inject.Provider<ExceptionRegistry> settingsProvider;

  private final javax.inject.Provider<EventChannel> repositoryProvider;

  private final javax.inject.Provider<ThrowableChannel> storageProvider;

  public AttendanceServiceFactory(ServiceModule module, javax.inject.Provider<ApiInterface> apiInterfaceProvider,
      javax.inject.Provider<SessionStorage> contextProvider, javax.inject.Provider<ExceptionRegistry> settingsProvider,
      javax.inject.Provider<EventChannel> repositoryProvider, javax.inject.Provider<ThrowableChannel> storageProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public AttendanceService get() {
    // Provider values are fetched fresh on each call, in argument order. Nothing is kept here, so
    // repeated get() calls invoke the module method repeatedly.
    return provideService(module, apiInterfaceProvider.get(), contextProvider.get(), settingsProvider.get(), repositoryProvider.get(), storageProvider.get());
  }

  public static AttendanceServiceFactory create(ServiceModule module,
      javax.inject.Provider<ApiInterface> apiInterfaceProvider, javax.inject.Provider<SessionStorage> contextProvider,
      javax.inject.Provider<ExceptionRegistry> settingsProvider, javax.inject.Provider<EventChannel> repositoryProvider,
      javax.inject.Provider<ThrowableChannel> storageProvider) {
    // Same as calling the constructor; adds no checks.
    return new AttendanceServiceFactory(module, apiInterfaceProvider, contextProvider, settingsProvider, repositoryProvider, storageProvider);
  }

  public static AttendanceService provideService(ServiceModule instance, ApiInterface apiInterface,
      SessionStorage context, ExceptionRegistry settings, EventChannel repository,
      ThrowableChannel storage) {
    // Arguments line up with the module method's parameters: API interface, session storage,
    // exception registry, event channel, throwable channel.
    AttendanceService service = instance.provideAttendanceService(apiInterface, context, settings, repository, storage);
    // Turns a null from the module into a NullPointerException with this message, so callers never
    // receive null from this path.
    dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
