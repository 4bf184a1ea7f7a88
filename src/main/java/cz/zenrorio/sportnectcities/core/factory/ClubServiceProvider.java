/*
 * Builds a StartConversationService on request by taking one value from each of five injected
 * providers and passing them, with a ServiceModule, to that module's
 * provideStartConversationService method. The constructor and create only store the providers.
 * Nothing is resolved until get() runs, and the module's result is checked for null before it is
 * handed back.
 */
package cz.zenrorio.sportnectcities.core.factory;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.StartConversationService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClubServiceProvider implements Provider {
  /**
   * Module whose provideStartConversationService builds the service. It is not null-checked here,
   * so a null module only fails at the first get(), with a NullPointerException.
   */
  private final ServiceModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<SessionStorage> sessionProvider;

  private final Provider<ExceptionRegistry> repositoryProvider;

  /**
   * Despite its name, it supplies the EventChannel, which becomes the fourth argument of the
   * module method.
   */
  private final Provider<EventChannel> settingsProvider;

  private final Provider<ThrowableChannel> preferencesProvider;

  public ClubServiceProvider(ServiceModule module, Provider<ApiInterface> apiInterfaceProvider,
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
  public StartConversationService get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If one
    // throws, the later ones are never asked and the module is not called. Nothing is cached here,
    // so every call repeats all five lookups and calls the module again.
    return provideClubService(module, apiInterfaceProvider.get(), sessionProvider.get(), repositoryProvider.get(), settingsProvider.get(), preferencesProvider.get());
  }

  public static ClubServiceProvider create(ServiceModule module,
      Provider<ApiInterface> apiInterfaceProvider, Provider<SessionStorage> sessionProvider,
      Provider<ExceptionRegistry> repositoryProvider, Provider<EventChannel> settingsProvider,
      Provider<ThrowableChannel> preferencesProvider) {
    // Equivalent to the constructor. The providers are kept as they are and not called yet.
    return new ClubServiceProvider(module, apiInterfaceProvider, sessionProvider, repositoryProvider, settingsProvider, preferencesProvider);
  }

  public static StartConversationService provideClubService(ServiceModule instance,
      ApiInterface apiInterface, SessionStorage session, ExceptionRegistry repository,
      EventChannel settings, ThrowableChannel preferences) {
    // Lets a caller that already holds the five values skip the providers. If the module returns
    // null, checkNotNull throws a NullPointerException with this message instead of passing null
    // on.
    return Preconditions.checkNotNull(instance.provideStartConversationService(apiInterface, session, repository, settings, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
