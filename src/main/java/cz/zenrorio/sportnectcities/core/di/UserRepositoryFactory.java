/*
 * Exposes DataModule.provideUserRepository as a provider of LatestValueChannel; every get makes a
 * new channel, and DaggerAppComponent wraps this factory in DoubleCheck to keep just one.
 */
package cz.zenrorio.sportnectcities.core.di;

import cz.zenrorio.sportnectcities.core.rx.LatestValueChannel;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserRepositoryFactory implements Provider {
  private final DataModule module;

  public UserRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public LatestValueChannel get() {
    return provideUserRepository(module);
  }

  public static UserRepositoryFactory create(DataModule module) {
    return new UserRepositoryFactory(module);
   }

  public static LatestValueChannel provideUserRepository(DataModule instance) {
    // A null from the module is rejected with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideUserRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
 }
