/*
 * Supplies RemoteConfigManager objects by delegating to AppModule.provideSettings, which takes no
 * arguments, so the factory holds only the module. Every call creates a new manager, and if the
 * module returns null, checkNotNull throws instead.
 */
package cz.zenrorio.sportnectcities.core.di;

import cz.zenrorio.sportnectcities.remote.config.RemoteConfigManager;

public final class ProvideSettingsFactory implements javax.inject.Provider<RemoteConfigManager> {
    private final AppModule module;

    public ProvideSettingsFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public RemoteConfigManager get() {
        return provideSettings(module);
    }

    public static ProvideSettingsFactory create(AppModule module) {
        return new ProvideSettingsFactory(module);
    }

    public static RemoteConfigManager provideSettings(AppModule instance) {
        RemoteConfigManager manager = instance.provideSettings();
        dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
