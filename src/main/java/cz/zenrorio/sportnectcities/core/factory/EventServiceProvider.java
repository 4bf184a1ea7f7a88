/*
 * Produces a MarkThreadReadedService each time get() is called. It resolves five dependencies
 * through their providers and hands them, with a ServiceModule, to provideMarkThreadReadedService.
 * Construction only records the providers. The module's return value must be non-null, or the
 * static provide method throws.
 */
package cz.zenrorio.sportnectcities.core.factory;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.MarkThreadReadedService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventServiceProvider implements Provider {
  /**
   * Source of provideMarkThreadReadedService. A null module is accepted at construction and only
   * fails when get() dereferences it.
   */
  private final ServiceModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<SessionStorage> sessionProvider;

  private final Provider<ExceptionRegistry> repositoryProvider;

  private final Provider<EventChannel> settingsProvider;

  /**
   * Despite its name, it holds the ThrowableChannel provider, which feeds the last argument.
   */
  private final Provider<ThrowableChannel> preferencesProvider;

  public EventServiceProvider(ServiceModule module, Provider<ApiInterface> apiInterfaceProvider,
      Provider<SessionStorage> sessionProvider, Provider<ExceptionRegistry> repositoryProvider,
      Provider<EventChannel> settingsProvider, Provider<ThrowableChannel> preferencesProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MarkThreadReadedService get() {
    // The providers are queried in field order because arguments are evaluated left to right. A
    // provider that throws stops the rest, and the module is not reached. Each call repeats the
    // lookups and the module call, since no result is kept.
    return provideEventService(module, apiInterfaceProvider.get(), sessionProvider.get(), repositoryProvider.get(), settingsProvider.get(), preferencesProvider.get());
  }

  public static EventServiceProvider create(ServiceModule module,
      Provider<ApiInterface> apiInterfaceProvider, Provider<SessionStorage> sessionProvider,
      Provider<ExceptionRegistry> repositoryProvider, Provider<EventChannel> settingsProvider,
      Provider<ThrowableChannel> preferencesProvider) {
    // Same effect as the constructor. No provider is called until get().
    return new EventServiceProvider(module, apiInterfaceProvider, sessionProvider, repositoryProvider, settingsProvider, preferencesProvider);
  }

  public static MarkThreadReadedService provideEventService(ServiceModule instance,
      ApiInterface apiInterface, SessionStorage session, ExceptionRegistry repository,
      EventChannel settings, ThrowableChannel preferences) {
    // Static, so it can build the service from values already at hand without going through
    // providers. A null from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideMarkThreadReadedService(apiInterface, session, repository, settings, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
