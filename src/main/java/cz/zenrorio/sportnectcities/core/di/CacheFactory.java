/*
 * Supplies an InstanceIdResetTask by reading the settings and session providers and passing them
 * to ServiceModule.createCache, which builds a new task on each call. get and the static
 * provideCache share that path; provideCache serves callers that already hold the two values.
 */
package cz.zenrorio.sportnectcities.core.di;

import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.task.InstanceIdResetTask;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheFactory implements Provider {
  private final ServiceModule module;

  private final Provider<EventChannel> settingsProvider;

  private final Provider<ThrowableChannel> sessionProvider;

  public CacheFactory(ServiceModule module, Provider<EventChannel> settingsProvider,
      Provider<ThrowableChannel> sessionProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public InstanceIdResetTask get() {
    // Settings is read before session; each get returns a new task because nothing here caches it.
    return provideCache(module, settingsProvider.get(), sessionProvider.get());
  }

  public static CacheFactory create(ServiceModule module,
      Provider<EventChannel> settingsProvider,
      Provider<ThrowableChannel> sessionProvider) {
    return new CacheFactory(module, settingsProvider, sessionProvider);
   }

  public static InstanceIdResetTask provideCache(ServiceModule instance, EventChannel settings,
      ThrowableChannel session) {
    // A null from createCache becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createCache(settings, session), "Cannot return null from a non-@Nullable @Provides method");
  }
 }
