/*
 * Builds a SportnectionsService on demand. It pulls one value from each of five injected providers
 * and hands them, with a ServiceModule, to that module's provideSportnectionsService. The static
 * create method makes the factory, and each call to get does one fetch-and-build.
 * proxyProvideService holds the build and a null check, so it can also be called directly with
 * ready values. Nothing is cached here, so every get returns whatever the module produces on that
 * call.
 */
package cz.zenrorio.sportnectcities.core.factory;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.SportnectionsService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactory implements Provider<SportnectionsService> {
  /**
   * Construction is delegated to this module, so a subclass that overrides
   * provideSportnectionsService changes what get returns.
   */
  private final ServiceModule module;

  private final Provider<ApiInterface> apiProvider;

  /**
   * The field names do not follow their types: coreProvider yields the SessionStorage,
   * networkProvider the ExceptionRegistry, configProvider the EventChannel and optionsProvider the
   * ThrowableChannel. Keep this mapping when editing get.
   */
  private final Provider<SessionStorage> coreProvider;

  private final Provider<ExceptionRegistry> networkProvider;

  private final Provider<EventChannel> configProvider;

  private final Provider<ThrowableChannel> optionsProvider;

  public ServiceFactory(ServiceModule module, Provider<ApiInterface> apiProvider,
      Provider<SessionStorage> coreProvider, Provider<ExceptionRegistry> networkProvider,
      Provider<EventChannel> configProvider, Provider<ThrowableChannel> optionsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.coreProvider = coreProvider;
    this.networkProvider = networkProvider;
    this.configProvider = configProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public SportnectionsService get() {
    // Each provider is asked once per call, left to right, and the values reach
    // proxyProvideService in the parameter order it declares.
    return proxyProvideService(module, apiProvider.get(), coreProvider.get(), networkProvider.get(), configProvider.get(), optionsProvider.get());
  }

  public static ServiceFactory create(ServiceModule module,
      Provider<ApiInterface> apiProvider, Provider<SessionStorage> coreProvider,
      Provider<ExceptionRegistry> networkProvider, Provider<EventChannel> configProvider,
      Provider<ThrowableChannel> optionsProvider) {
    return new ServiceFactory(module, apiProvider, coreProvider, networkProvider, configProvider, optionsProvider);
  }

  public static SportnectionsService proxyProvideService(ServiceModule instance,
      ApiInterface api, SessionStorage storage, ExceptionRegistry registry, EventChannel channel,
      ThrowableChannel options) {
    // Throws NullPointerException with this message if the module returns null. The shown module
    // always returns a new object, so only an overriding module could trigger it.
    return Preconditions.checkNotNull(instance.provideSportnectionsService(api, storage, registry, channel, options), "Cannot return null from a non-@Nullable @Provides method");
  }
}
