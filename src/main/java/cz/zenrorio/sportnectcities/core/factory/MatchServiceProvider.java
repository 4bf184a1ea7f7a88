/*
 * Creates a CountPreviousEventsService on request. It pulls an ApiInterface, SessionStorage,
 * ExceptionRegistry, EventChannel and ThrowableChannel from their providers and passes them,
 * together with a ServiceModule, to provideCountPreviousEventsService. The providers are stored
 * untouched until get() is called, and the module's result is rejected if null.
 */
package cz.zenrorio.sportnectcities.core.factory;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.CountPreviousEventsService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchServiceProvider implements Provider {
  /**
   * Module that performs the actual construction. It is not checked for null here, so a null value
   * only shows up as a NullPointerException inside get().
   */
  private final ServiceModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<SessionStorage> sessionProvider;

  /**
   * Despite its name, it supplies the ExceptionRegistry passed as the third argument.
   */
  private final Provider<ExceptionRegistry> repositoryProvider;

  private final Provider<EventChannel> settingsProvider;

  private final Provider<ThrowableChannel> preferencesProvider;

  public MatchServiceProvider(ServiceModule module, Provider<ApiInterface> apiInterfaceProvider,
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
  public CountPreviousEventsService get() {
    // The five providers are called left to right in field order. An exception from one leaves the
    // later ones uncalled and skips the module. No instance is cached, so repeated calls query
    // everything and call the module again.
    return provideMatchService(module, apiInterfaceProvider.get(), sessionProvider.get(), repositoryProvider.get(), settingsProvider.get(), preferencesProvider.get());
  }

  public static MatchServiceProvider create(ServiceModule module,
      Provider<ApiInterface> apiInterfaceProvider, Provider<SessionStorage> sessionProvider,
      Provider<ExceptionRegistry> repositoryProvider, Provider<EventChannel> settingsProvider,
      Provider<ThrowableChannel> preferencesProvider) {
    // Plain wrapper around the constructor. The providers stay unresolved.
    return new MatchServiceProvider(module, apiInterfaceProvider, sessionProvider, repositoryProvider, settingsProvider, preferencesProvider);
  }

  public static CountPreviousEventsService provideMatchService(ServiceModule instance,
      ApiInterface apiInterface, SessionStorage session, ExceptionRegistry repository,
      EventChannel settings, ThrowableChannel preferences) {
    // Callers that already have the five values can use this directly. When the module returns
    // null, checkNotNull throws a NullPointerException carrying this message rather than returning
    // it.
    return Preconditions.checkNotNull(instance.provideCountPreviousEventsService(apiInterface, session, repository, settings, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
