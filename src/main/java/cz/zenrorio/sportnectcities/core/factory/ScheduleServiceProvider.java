/*
 * Supplies a SportFacilityRankService whenever get() is invoked. It takes one value each from
 * providers of ApiInterface, SessionStorage, ExceptionRegistry, EventChannel and ThrowableChannel,
 * then calls provideSportFacilityRankService on a ServiceModule with them. The providers are only
 * held until then, and a null result from the module raises an exception.
 */
package cz.zenrorio.sportnectcities.core.factory;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.SportFacilityRankService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScheduleServiceProvider implements Provider {
  /**
   * Module that creates the SportFacilityRankService. It is accepted unchecked, so a null value
   * becomes a NullPointerException on the first get().
   */
  private final ServiceModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<SessionStorage> sessionProvider;

  private final Provider<ExceptionRegistry> repositoryProvider;

  /**
   * Despite its name, it holds the EventChannel provider for the fourth argument.
   */
  private final Provider<EventChannel> settingsProvider;

  private final Provider<ThrowableChannel> preferencesProvider;

  public ScheduleServiceProvider(ServiceModule module, Provider<ApiInterface> apiInterfaceProvider,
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
  public SportFacilityRankService get() {
    // Java evaluates these arguments left to right, so providers are asked in field order. The
    // first one that throws stops the rest and prevents the module call. Each invocation redoes
    // everything, as nothing is cached.
    return provideScheduleService(module, apiInterfaceProvider.get(), sessionProvider.get(), repositoryProvider.get(), settingsProvider.get(), preferencesProvider.get());
  }

  public static ScheduleServiceProvider create(ServiceModule module,
      Provider<ApiInterface> apiInterfaceProvider, Provider<SessionStorage> sessionProvider,
      Provider<ExceptionRegistry> repositoryProvider, Provider<EventChannel> settingsProvider,
      Provider<ThrowableChannel> preferencesProvider) {
    // Identical in effect to the constructor. No lookups happen yet.
    return new ScheduleServiceProvider(module, apiInterfaceProvider, sessionProvider, repositoryProvider, settingsProvider, preferencesProvider);
  }

  public static SportFacilityRankService provideScheduleService(ServiceModule instance,
      ApiInterface apiInterface, SessionStorage session, ExceptionRegistry repository,
      EventChannel settings, ThrowableChannel preferences) {
    // Static entry point for callers that already hold the five values. A null from the module
    // causes checkNotNull to throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSportFacilityRankService(apiInterface, session, repository, settings, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
