/*
 * Adapts NetworkModule.newStore to javax.inject.Provider. get and the static provideStore both
 * delegate to the module and reject a null result with a NullPointerException. Nothing is cached,
 * so every get call yields a separate ExceptionRegistry instance.
 */
package cz.zenrorio.sportnectcities.core.factory;

import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The only field is the module, so instances can be created freely.
 */
public final class NetworkModuleProvideStoreFactory implements Provider<ExceptionRegistry> {
  private final NetworkModule module;

  public NetworkModuleProvideStoreFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ExceptionRegistry get() {
    return provideStore(module);
  }

  public static NetworkModuleProvideStoreFactory create(NetworkModule module) {
    return new NetworkModuleProvideStoreFactory(module);
  }

  public static ExceptionRegistry provideStore(NetworkModule module) {
    return Preconditions.checkNotNull(module.newStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
