/*
 * Creates the four reactive channel objects; every method returns a new instance per call, so
 * sharing one channel across the app depends on the caller caching it, as DaggerAppComponent does
 * with DoubleCheck.
 */
package cz.zenrorio.sportnectcities.core.di;

import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.LatestItemChannel;
import cz.zenrorio.sportnectcities.core.rx.LatestValueChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;

public class DataModule {

    public ThrowableChannel provideSessionStore() {
        return new ThrowableChannel();
    }

    public LatestValueChannel provideUserRepository() {
        return new LatestValueChannel();
    }

    public LatestItemChannel provideTeamRepository() {
        return new LatestItemChannel();
    }

    public EventChannel provideSettingsStore() {
        return new EventChannel();
    }
}
