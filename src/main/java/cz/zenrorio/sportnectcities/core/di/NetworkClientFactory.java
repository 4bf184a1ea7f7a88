/*
 * Wraps NetworkModule.provideNetwork as a provider; each get builds a new NetworkTaskManager, and
 * DaggerAppComponent wraps this factory in DoubleCheck so it keeps a single one.
 */
package cz.zenrorio.sportnectcities.core.di;

import cz.zenrorio.sportnectcities.core.network.NetworkTaskManager;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkClientFactory implements Provider {
  private final NetworkModule module;

  public NetworkClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkTaskManager get() {
    return provideNetwork(module);
  }

  public static NetworkClientFactory create(NetworkModule module) {
    return new NetworkClientFactory(module);
   }

  public static NetworkTaskManager provideNetwork(NetworkModule instance) {
    // A null from provideNetwork becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNetwork(), "Cannot return null from a non-@Nullable @Provides method");
  }
 }
