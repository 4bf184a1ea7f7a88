/*
 * Wires ServiceModule.provideSportVenueEquipmentService into javax.inject.Provider. The
 * constructor records the module and five dependency providers. get resolves each of them once per
 * call and forwards them through the static provideSportVenueEquipmentService, which invokes the
 * module and turns a null result into a NullPointerException.
 */
package cz.zenrorio.sportnectcities.core.factory;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.SportVenueEquipmentService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModuleProvideSportVenueEquipmentServiceFactory implements Provider<SportVenueEquipmentService> {
  private final ServiceModule module;

  private final Provider<ApiInterface> apiProvider;

  private final Provider<SessionStorage> appProvider;

  private final Provider<ExceptionRegistry> storeProvider;

  private final Provider<EventChannel> cacheProvider;

  private final Provider<ThrowableChannel> repositoryProvider;

  /**
   * The constructor stores the providers without invoking any of them, so dependencies are only
   * created when get runs.
   */
  public ServiceModuleProvideSportVenueEquipmentServiceFactory(ServiceModule module, Provider<ApiInterface> apiProvider,
      Provider<SessionStorage> appProvider, Provider<ExceptionRegistry> storeProvider,
      Provider<EventChannel> cacheProvider, Provider<ThrowableChannel> repositoryProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.appProvider = appProvider;
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SportVenueEquipmentService get() {
    // Every call asks all five providers for an instance, in constructor order. Whether two
    // services share, for example, the same session storage depends on how that provider is
    // scoped.
    return provideSportVenueEquipmentService(module, apiProvider.get(), appProvider.get(), storeProvider.get(), cacheProvider.get(), repositoryProvider.get());
  }

  public static ServiceModuleProvideSportVenueEquipmentServiceFactory create(ServiceModule module,
      Provider<ApiInterface> apiProvider, Provider<SessionStorage> appProvider,
      Provider<ExceptionRegistry> storeProvider, Provider<EventChannel> cacheProvider,
      Provider<ThrowableChannel> repositoryProvider) {
    // A static equivalent of the constructor.
    return new ServiceModuleProvideSportVenueEquipmentServiceFactory(module, apiProvider, appProvider, storeProvider, cacheProvider, repositoryProvider);
  }

  public static SportVenueEquipmentService provideSportVenueEquipmentService(ServiceModule module, ApiInterface api,
      SessionStorage app, ExceptionRegistry store, EventChannel cache, ThrowableChannel repository) {
    // A non-null module result is returned unchanged; a null one fails here with
    // NullPointerException and the message shown.
    return Preconditions.checkNotNull(module.provideSportVenueEquipmentService(api, app, store, cache, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
