package cz.zenrorio.sportnectcities;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx.LatestItemChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;

/**
 * Field injection for {@link SportApplication}, called by DaggerAppComponent.inject.
 */
public final class AppComponentInstaller_MembersInjector {

    private AppComponentInstaller_MembersInjector() {
    }

    public static void injectStorage(SportApplication instance, SessionStorage storage) {
        instance.storage = storage;
    }

    public static void injectRepository(SportApplication instance, LatestItemChannel repository) {
        instance.repository = repository;
    }

    public static void injectSessionStore(SportApplication instance, ThrowableChannel sessionStore) {
        instance.sessionStore = sessionStore;
    }
}
