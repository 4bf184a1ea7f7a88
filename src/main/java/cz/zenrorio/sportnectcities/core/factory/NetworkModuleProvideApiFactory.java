/*
 * Adapts NetworkModule.newApi to javax.inject.Provider. Both get and the static provideApi
 * delegate to the module. A null result becomes a NullPointerException with the message below.
 * Nothing is cached here, so each get returns a fresh proxy.
 */
package cz.zenrorio.sportnectcities.core.factory;

import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only the module and keeps no state of its own.
 */
public final class NetworkModuleProvideApiFactory implements Provider<ApiInterface> {
  private final NetworkModule module;

  public NetworkModuleProvideApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ApiInterface get() {
    return provideApi(module);
  }

  public static NetworkModuleProvideApiFactory create(NetworkModule module) {
    return new NetworkModuleProvideApiFactory(module);
  }

  public static ApiInterface provideApi(NetworkModule module) {
    return Preconditions.checkNotNull(module.newApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
