/*
 * Produces a SendMessageService on request. get() resolves an ApiInterface, SessionStorage,
 * ExceptionRegistry, EventChannel and ThrowableChannel from their providers and passes them, with
 * a ServiceModule, to provideSendMessageService. The providers are only stored until then. A null
 * result from the module is rejected with an exception.
 */
package cz.zenrorio.sportnectcities.core.factory;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.SendMessageService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VenueServiceProvider implements Provider {
  /**
   * Module whose provideSendMessageService builds the result. There is no null check here, so a
   * null module fails at the first get() with a NullPointerException.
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

  public VenueServiceProvider(ServiceModule module, Provider<ApiInterface> apiInterfaceProvider,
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
  public SendMessageService get() {
    // Providers are queried left to right in field order. If one throws, the later providers and
    // the module are not reached. Nothing is kept between calls, so each call performs all lookups
    // and calls the module again.
    return provideVenueService(module, apiInterfaceProvider.get(), sessionProvider.get(), repositoryProvider.get(), settingsProvider.get(), preferencesProvider.get());
  }

  public static VenueServiceProvider create(ServiceModule module,
      Provider<ApiInterface> apiInterfaceProvider, Provider<SessionStorage> sessionProvider,
      Provider<ExceptionRegistry> repositoryProvider, Provider<EventChannel> settingsProvider,
      Provider<ThrowableChannel> preferencesProvider) {
    // Same result as calling the constructor. The providers remain unresolved.
    return new VenueServiceProvider(module, apiInterfaceProvider, sessionProvider, repositoryProvider, settingsProvider, preferencesProvider);
  }

  public static SendMessageService provideVenueService(ServiceModule instance,
      ApiInterface apiInterface, SessionStorage session, ExceptionRegistry repository,
      EventChannel settings, ThrowableChannel preferences) {
    // Lets callers with the five values in hand skip the providers. A null from
    // provideSendMessageService makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSendMessageService(apiInterface, session, repository, settings, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
