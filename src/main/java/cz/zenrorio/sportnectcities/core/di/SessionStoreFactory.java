/*
 * Supplies the ThrowableChannel from DataModule.provideSessionStore, which returns a new channel
 * per call; DaggerAppComponent wraps this factory in DoubleCheck, so its component holds one
 * shared channel.
 */
package cz.zenrorio.sportnectcities.core.di;

import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionStoreFactory implements Provider {
  private final DataModule module;

  public SessionStoreFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ThrowableChannel get() {
    return provideSessionStore(module);
  }

  public static SessionStoreFactory create(DataModule module) {
    return new SessionStoreFactory(module);
   }

  public static ThrowableChannel provideSessionStore(DataModule instance) {
    // A null result raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSessionStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
 }
