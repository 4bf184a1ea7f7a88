/*
 * Supplies OnlineStatusMonitor objects by delegating to AppModule.provideSession, which builds
 * each one from the application object, so no dependency providers are needed. Every call gives a
 * new monitor, and a null from the module makes checkNotNull throw.
 */
package cz.zenrorio.sportnectcities.core.di;

import cz.zenrorio.sportnectcities.core.OnlineStatusMonitor;

public final class ProvideSessionFactory implements javax.inject.Provider<OnlineStatusMonitor> {
    private final AppModule module;

    public ProvideSessionFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public OnlineStatusMonitor get() {
        return provideSession(module);
    }

    public static ProvideSessionFactory create(AppModule module) {
        return new ProvideSessionFactory(module);
    }

    public static OnlineStatusMonitor provideSession(AppModule instance) {
        OnlineStatusMonitor monitor = instance.provideSession();
        dagger.internal.Preconditions.checkNotNull(monitor, "Cannot return null from a non-@Nullable @Provides method");
        return monitor;
    }
}
