/*
 * Supplies an EventService on demand. get() resolves five dependencies from stored providers and
 * forwards them, with a ServiceModule, to provideEventService. Building the object does no
 * lookups. Only the null check on the module's result stands between that call and the caller.
 */
package cz.zenrorio.sportnectcities.core.factory;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.EventService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsServiceProvider implements Provider {
  /**
   * Module whose provideEventService creates the result. A null module passes the constructor and
   * fails only inside get(), with a NullPointerException.
   */
  private final ServiceModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<SessionStorage> sessionProvider;

  private final Provider<ExceptionRegistry> repositoryProvider;

  /**
   * Despite its name, it provides the EventChannel, passed fourth to the module.
   */
  private final Provider<EventChannel> settingsProvider;

  private final Provider<ThrowableChannel> preferencesProvider;

  public NewsServiceProvider(ServiceModule module, Provider<ApiInterface> apiInterfaceProvider,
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
  public EventService get() {
    // Because arguments are evaluated left to right, providers are queried in field order. If one
    // throws, the remaining ones and the module are skipped. Every call redoes all lookups, since
    // nothing is cached here.
    return provideNewsService(module, apiInterfaceProvider.get(), sessionProvider.get(), repositoryProvider.get(), settingsProvider.get(), preferencesProvider.get());
  }

  public static NewsServiceProvider create(ServiceModule module,
      Provider<ApiInterface> apiInterfaceProvider, Provider<SessionStorage> sessionProvider,
      Provider<ExceptionRegistry> repositoryProvider, Provider<EventChannel> settingsProvider,
      Provider<ThrowableChannel> preferencesProvider) {
    // Does exactly what the constructor does. No provider is called here.
    return new NewsServiceProvider(module, apiInterfaceProvider, sessionProvider, repositoryProvider, settingsProvider, preferencesProvider);
  }

  public static EventService provideNewsService(ServiceModule instance, ApiInterface apiInterface,
      SessionStorage session, ExceptionRegistry repository, EventChannel settings,
      ThrowableChannel preferences) {
    // Lets code with ready-made values build the service without providers. A null from
    // provideEventService makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEventService(apiInterface, session, repository, settings, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
