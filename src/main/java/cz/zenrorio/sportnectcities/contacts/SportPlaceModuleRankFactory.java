/*
 * A provider that returns the module's EventsLoadableHolder. Each get creates a new holder, so two
 * requests yield two separate holders.
 */
package cz.zenrorio.sportnectcities.contacts;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportPlaceModuleRankFactory implements Provider<EventsLoadableHolder> {
    private final SportPlaceModule module;

    public SportPlaceModuleRankFactory(SportPlaceModule module) {
        this.module = module;
    }

    public static SportPlaceModuleRankFactory create(SportPlaceModule module) {
        return new SportPlaceModuleRankFactory(module);
    }

    public static EventsLoadableHolder proxyProvideRankHolder(SportPlaceModule instance) {
        // Preconditions turns a null holder into a NullPointerException carrying the given
        // message.
        return Preconditions.checkNotNull(instance.provideRankHolder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EventsLoadableHolder get() {
        return proxyProvideRankHolder(module);
    }
}
