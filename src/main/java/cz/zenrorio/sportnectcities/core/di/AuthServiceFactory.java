/*
 * Builds a LogoutService on demand by reading seven providers and handing their values, together
 * with a ServiceModule, to createAuthService. get pulls a fresh value from every provider on each
 * call. createAuthService always constructs a new LogoutService, so repeated gets yield distinct
 * services unless whoever holds this provider caches it. The static provideAuthService is the same
 * path for callers that already hold the dependencies and need no providers.
 */
package cz.zenrorio.sportnectcities.core.di;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.LogoutService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.LatestItemChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.task.InstanceIdResetTask;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthServiceFactory implements Provider {
  private final ServiceModule module;

  private final Provider<ApiInterface> apiProvider;

  private final Provider<SessionStorage> storageProvider;

  private final Provider<ExceptionRegistry> catchingProvider;

  private final Provider<InstanceIdResetTask> cacheProvider;

  private final Provider<LatestItemChannel> repositoryProvider;

  private final Provider<EventChannel> settingsProvider;

  private final Provider<ThrowableChannel> sessionStoreProvider;

  /**
   * Only stores the references; no provider is read here, so nothing is resolved until get is
   * called.
   */
  public AuthServiceFactory(ServiceModule module, Provider<ApiInterface> apiProvider,
      Provider<SessionStorage> storageProvider,
      Provider<ExceptionRegistry> catchingProvider,
      Provider<InstanceIdResetTask> cacheProvider,
      Provider<LatestItemChannel> repositoryProvider,
      Provider<EventChannel> settingsProvider,
      Provider<ThrowableChannel> sessionStoreProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.catchingProvider = catchingProvider;
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public LogoutService get() {
    // Providers are read left to right, api first and sessionStore last; if one throws, the ones
    // after it are never read and no service is built.
    return provideAuthService(module, apiProvider.get(), storageProvider.get(), catchingProvider.get(), cacheProvider.get(), repositoryProvider.get(), settingsProvider.get(), sessionStoreProvider.get());
  }

  public static AuthServiceFactory create(ServiceModule module,
      Provider<ApiInterface> apiProvider, Provider<SessionStorage> storageProvider,
      Provider<ExceptionRegistry> catchingProvider,
      Provider<InstanceIdResetTask> cacheProvider,
      Provider<LatestItemChannel> repositoryProvider,
      Provider<EventChannel> settingsProvider,
      Provider<ThrowableChannel> sessionStoreProvider) {
    // Equivalent to calling the constructor with the same eight arguments.
    return new AuthServiceFactory(module, apiProvider, storageProvider, catchingProvider, cacheProvider, repositoryProvider, settingsProvider, sessionStoreProvider);
   }

  public static LogoutService provideAuthService(ServiceModule instance, ApiInterface api,
      SessionStorage storage, ExceptionRegistry catching, InstanceIdResetTask cache,
      LatestItemChannel repository, EventChannel settings, ThrowableChannel sessionStore) {
    // A null from createAuthService is turned into a NullPointerException carrying this message,
    // so callers never receive null.
    return Preconditions.checkNotNull(instance.createAuthService(api, storage, catching, cache, repository, settings, sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }
 }
