/*
 * Turns DataModule.provideSettingsStore into a provider of EventChannel; each get yields a new
 * channel, and DaggerAppComponent caches it with DoubleCheck so one instance is shared.
 */
package cz.zenrorio.sportnectcities.core.di;

import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsStoreFactory implements Provider {
  private final DataModule module;

  public SettingsStoreFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public EventChannel get() {
    return provideSettingsStore(module);
  }

  public static SettingsStoreFactory create(DataModule module) {
    return new SettingsStoreFactory(module);
   }

  public static EventChannel provideSettingsStore(DataModule instance) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSettingsStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
 }
