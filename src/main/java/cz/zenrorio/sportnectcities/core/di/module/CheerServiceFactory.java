package cz.zenrorio.sportnectcities.core.di.module;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.CheerService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

/**
 * Builds a CheerService from a ServiceModule and five providers; each get() call asks every
 * provider again and hands the results to the module.
 */
public final class CheerServiceFactory implements f.a.a_2 {
  private final ServiceModule module;

  private final f.a.a_2<ApiInterface> apiInterfaceProvider;

  private final f.a.a_2<SessionStorage> contextProvider;

  private final f.a.a_2<ExceptionRegistry> settingsProvider;

  private final f.a.a_2<EventChannel> repositoryProvider;

  private final f.a.a_2<ThrowableChannel> storageProvider;

  public CheerServiceFactory(ServiceModule module, f.a.a_2<ApiInterface> apiInterfaceProvider,
      f.a.a_2<SessionStorage> contextProvider, f.a.a_2<ExceptionRegistry> settingsProvider,
      f.a.a_2<EventChannel> repositoryProvider, f.a.a_2<ThrowableChannel> storageProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public CheerService get() {
    // Providers are asked left to right in declared order; reordering changes the order of their
    // side effects.
    return provideService(module, apiInterfaceProvider.get(), contextProvider.get(), settingsProvider.get(), repositoryProvider.get(), storageProvider.get());
  }

  /**
   * Only stores the providers; no provider is asked for a value until get().
   */
  public static CheerServiceFactory create(ServiceModule module,
      f.a.a_2<ApiInterface> apiInterfaceProvider, f.a.a_2<SessionStorage> contextProvider,
      f.a.a_2<ExceptionRegistry> settingsProvider, f.a.a_2<EventChannel> repositoryProvider,
      f.a.a_2<ThrowableChannel> storageProvider) {
    return new CheerServiceFactory(module, apiInterfaceProvider, contextProvider, settingsProvider, repositoryProvider, storageProvider);
  }

  /**
   * Static so a caller holding ready values can skip the factory and its providers.
   */
  public static CheerService provideService(ServiceModule instance, ApiInterface apiInterface,
      SessionStorage context, ExceptionRegistry settings, EventChannel repository,
      ThrowableChannel storage) {
    // The module's result goes through the check below before being returned.
    CheerService service = instance.provideCheerService(apiInterface, context, settings, repository, storage);
    d.a.b_2.c(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
