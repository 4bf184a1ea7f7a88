package cz.zenrorio.sportnectcities.core.factory;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.UsersRequestsService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of one UsersRequestsService per get() call, built by ServiceModule from five
 * dependencies that are resolved only at call time.
 */
public final class UsersRequestsServiceFactory implements Provider<UsersRequestsService> {
  /**
   * Held for the factory's lifetime. Unlike the five dependencies below, the same module instance
   * serves every get() call.
   */
  private final ServiceModule module;

  private final Provider<ApiInterface> apiProvider;

  private final Provider<SessionStorage> sessionProvider;

  /**
   * The registry reaches the module as pendingExceptions, the event channel as refreshSuccess and
   * the throwable channel as refreshFailure.
   */
  private final Provider<ExceptionRegistry> exceptionRegistryProvider;

  private final Provider<EventChannel> eventChannelProvider;

  private final Provider<ThrowableChannel> throwableChannelProvider;

  public UsersRequestsServiceFactory(ServiceModule module, Provider<ApiInterface> apiProvider,
      Provider<SessionStorage> sessionProvider,
      Provider<ExceptionRegistry> exceptionRegistryProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<ThrowableChannel> throwableChannelProvider) {
    // References are stored unchecked. A null module or provider surfaces only as a
    // NullPointerException on a later get().
    this.module = module;
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
    this.exceptionRegistryProvider = exceptionRegistryProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.throwableChannelProvider = throwableChannelProvider;
  }

  /**
   * Every dependency provider is queried on each call, so scoping of the result depends entirely
   * on how the wrapping providers are scoped.
   */
  @Override
  public UsersRequestsService get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are never queried and no service is built.
    return provideUsersRequestsService(module, apiProvider.get(), sessionProvider.get(), exceptionRegistryProvider.get(), eventChannelProvider.get(), throwableChannelProvider.get());
  }

  /**
   * Static factory mirroring the constructor; it performs no argument checks, so a null provider
   * only fails later inside get().
   */
  public static UsersRequestsServiceFactory create(ServiceModule module,
      Provider<ApiInterface> apiProvider, Provider<SessionStorage> sessionProvider,
      Provider<ExceptionRegistry> exceptionRegistryProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<ThrowableChannel> throwableChannelProvider) {
    // Each call returns a new factory; two factories built from the same providers share only what
    // those providers share.
    return new UsersRequestsServiceFactory(module, apiProvider, sessionProvider, exceptionRegistryProvider, eventChannelProvider, throwableChannelProvider);
  }

  /**
   * Static so callers can build the service from already resolved instances without constructing a
   * factory.
   */
  public static UsersRequestsService provideUsersRequestsService(ServiceModule instance,
      ApiInterface api, SessionStorage session, ExceptionRegistry pendingExceptions,
      EventChannel refreshSuccess, ThrowableChannel refreshFailure) {
    // A null result from the module throws NullPointerException with this message instead of
    // leaking null to injection sites.
    return Preconditions.checkNotNull(instance.provideUsersRequestsService(api, session, pendingExceptions, refreshSuccess, refreshFailure), "Cannot return null from a non-@Nullable @Provides method");
  }
}
