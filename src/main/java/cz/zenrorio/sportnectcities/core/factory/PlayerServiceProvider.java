/*
 * Hands out a FullTreeService whenever get() is called. It takes one value from each of five
 * providers and gives them, together with a ServiceModule, to provideFullTreeService. The
 * constructor and create only keep references. The module's result is null-checked before it is
 * returned.
 */
package cz.zenrorio.sportnectcities.core.factory;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.FullTreeService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayerServiceProvider implements Provider {
  /**
   * Module that builds the FullTreeService. There is no null check at construction, so a null
   * module surfaces only as a NullPointerException in get().
   */
  private final ServiceModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<SessionStorage> sessionProvider;

  private final Provider<ExceptionRegistry> repositoryProvider;

  private final Provider<EventChannel> settingsProvider;

  /**
   * Despite its name, it provides the ThrowableChannel, passed as the final argument.
   */
  private final Provider<ThrowableChannel> preferencesProvider;

  public PlayerServiceProvider(ServiceModule module, Provider<ApiInterface> apiInterfaceProvider,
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
  public FullTreeService get() {
    // Providers are called in field order, since Java evaluates arguments left to right. A
    // throwing provider stops the remaining ones and the module call. Because no result is stored,
    // each call runs all five lookups and calls the module again.
    return providePlayerService(module, apiInterfaceProvider.get(), sessionProvider.get(), repositoryProvider.get(), settingsProvider.get(), preferencesProvider.get());
  }

  public static PlayerServiceProvider create(ServiceModule module,
      Provider<ApiInterface> apiInterfaceProvider, Provider<SessionStorage> sessionProvider,
      Provider<ExceptionRegistry> repositoryProvider, Provider<EventChannel> settingsProvider,
      Provider<ThrowableChannel> preferencesProvider) {
    // Same as the constructor. The providers are stored without being called.
    return new PlayerServiceProvider(module, apiInterfaceProvider, sessionProvider, repositoryProvider, settingsProvider, preferencesProvider);
  }

  public static FullTreeService providePlayerService(ServiceModule instance,
      ApiInterface apiInterface, SessionStorage session, ExceptionRegistry repository,
      EventChannel settings, ThrowableChannel preferences) {
    // Usable directly when the five values are already resolved. A null from the module makes
    // checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFullTreeService(apiInterface, session, repository, settings, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
