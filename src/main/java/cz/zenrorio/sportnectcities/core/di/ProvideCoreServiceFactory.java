/*
 * Supplies CredentialSaver by delegating to CoreModule.provideCoreService, through either get or
 * the static helper. Each call builds a new saver from the module's context, and a null from the
 * module makes checkNotNull throw instead of reaching callers.
 */
package cz.zenrorio.sportnectcities.core.di;

import cz.zenrorio.sportnectcities.core.CredentialSaver;

public final class ProvideCoreServiceFactory implements javax.inject.Provider<CredentialSaver> {
    private final CoreModule module;

    public ProvideCoreServiceFactory(CoreModule module) {
        this.module = module;
    }

    @Override
    public CredentialSaver get() {
        return provideCoreService(module);
    }

    public static ProvideCoreServiceFactory create(CoreModule module) {
        return new ProvideCoreServiceFactory(module);
    }

    public static CredentialSaver provideCoreService(CoreModule instance) {
        CredentialSaver saver = instance.provideCoreService();
        dagger.internal.Preconditions.checkNotNull(saver, "Cannot return null from a non-@Nullable @Provides method");
        return saver;
    }
}
