/*
 * Supplies SessionStorage by delegating to CoreModule.provideCore, through either get or the
 * static helper. Each call builds a new storage object, and a null from the module makes
 * checkNotNull throw instead of passing null on.
 */
package cz.zenrorio.sportnectcities.core.di;

import cz.zenrorio.sportnectcities.core.SessionStorage;

public final class ProvideCoreFactory implements javax.inject.Provider<SessionStorage> {
    private final CoreModule module;

    public ProvideCoreFactory(CoreModule module) {
        this.module = module;
    }

    @Override
    public SessionStorage get() {
        return provideCore(module);
    }

    public static ProvideCoreFactory create(CoreModule module) {
        return new ProvideCoreFactory(module);
    }

    public static SessionStorage provideCore(CoreModule instance) {
        SessionStorage storage = instance.provideCore();
        dagger.internal.Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
        return storage;
    }
}
