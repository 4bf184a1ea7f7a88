/*
 * A provider that builds the past-events EventListAdapter through SportPlaceModule on each get
 * call.
 */
package cz.zenrorio.sportnectcities.contacts;

import cz.zenrorio.sportnectcities.events.EventListAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportPlaceModuleEventsFactory implements Provider<EventListAdapter> {
    private final SportPlaceModule module;

    public SportPlaceModuleEventsFactory(SportPlaceModule module) {
        this.module = module;
    }

    public static SportPlaceModuleEventsFactory create(SportPlaceModule module) {
        return new SportPlaceModuleEventsFactory(module);
    }

    public static EventListAdapter proxyProvideEventsFilter(SportPlaceModule instance) {
        // A null result from the module makes Preconditions throw NullPointerException with the
        // given message instead of returning null.
        return Preconditions.checkNotNull(instance.provideEventsFilter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EventListAdapter get() {
        return proxyProvideEventsFilter(module);
    }
}
