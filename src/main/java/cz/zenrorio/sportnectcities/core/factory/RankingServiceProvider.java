/*
 * Builds a RenewEventService on demand from five provider-supplied dependencies, which get()
 * resolves and passes with a ServiceModule to provideRenewEventService. No provider is called
 * during construction. A null result from the module is turned into an exception instead of being
 * returned.
 */
package cz.zenrorio.sportnectcities.core.factory;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.RenewEventService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RankingServiceProvider implements Provider {
  /**
   * Module whose provideRenewEventService does the construction. It is not null-checked, so a null
   * module fails only once get() calls through it.
   */
  private final ServiceModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<SessionStorage> sessionProvider;

  /**
   * Despite its name, it supplies the ExceptionRegistry, the third argument.
   */
  private final Provider<ExceptionRegistry> repositoryProvider;

  private final Provider<EventChannel> settingsProvider;

  private final Provider<ThrowableChannel> preferencesProvider;

  public RankingServiceProvider(ServiceModule module, Provider<ApiInterface> apiInterfaceProvider,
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
  public RenewEventService get() {
    // The five providers are queried left to right in field order. If one throws, later providers
    // are not queried and the module is not called. No instance is cached, so each call repeats
    // the lookups and the module call.
    return provideRankingService(module, apiInterfaceProvider.get(), sessionProvider.get(), repositoryProvider.get(), settingsProvider.get(), preferencesProvider.get());
  }

  public static RankingServiceProvider create(ServiceModule module,
      Provider<ApiInterface> apiInterfaceProvider, Provider<SessionStorage> sessionProvider,
      Provider<ExceptionRegistry> repositoryProvider, Provider<EventChannel> settingsProvider,
      Provider<ThrowableChannel> preferencesProvider) {
    // Just delegates to the constructor. The providers are left unresolved.
    return new RankingServiceProvider(module, apiInterfaceProvider, sessionProvider, repositoryProvider, settingsProvider, preferencesProvider);
  }

  public static RenewEventService provideRankingService(ServiceModule instance,
      ApiInterface apiInterface, SessionStorage session, ExceptionRegistry repository,
      EventChannel settings, ThrowableChannel preferences) {
    // Callers holding the five values can bypass the providers here. If provideRenewEventService
    // returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRenewEventService(apiInterface, session, repository, settings, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
