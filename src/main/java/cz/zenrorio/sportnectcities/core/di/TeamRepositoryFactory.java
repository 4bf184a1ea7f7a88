/*
 * Exposes DataModule.provideTeamRepository as a provider of LatestItemChannel; every get makes a
 * new channel, and DaggerAppComponent wraps this factory in DoubleCheck to keep just one.
 */
package cz.zenrorio.sportnectcities.core.di;

import cz.zenrorio.sportnectcities.core.rx.LatestItemChannel;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeamRepositoryFactory implements Provider {
  private final DataModule module;

  public TeamRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public LatestItemChannel get() {
    return provideTeamRepository(module);
  }

  public static TeamRepositoryFactory create(DataModule module) {
    return new TeamRepositoryFactory(module);
   }

  public static LatestItemChannel provideTeamRepository(DataModule instance) {
    // A null from the module is rejected with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideTeamRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
 }
