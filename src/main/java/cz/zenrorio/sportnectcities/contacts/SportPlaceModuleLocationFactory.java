/*
 * A provider that asks SportPlaceModule, on each get, for an adapter over the venue categories,
 * which are contact and then location.
 */
package cz.zenrorio.sportnectcities.contacts;

import cz.zenrorio.sportnectcities.clubdetail.ContactAndLocationAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportPlaceModuleLocationFactory implements Provider<ContactAndLocationAdapter> {
    private final SportPlaceModule module;

    public SportPlaceModuleLocationFactory(SportPlaceModule module) {
        this.module = module;
    }

    public static SportPlaceModuleLocationFactory create(SportPlaceModule module) {
        return new SportPlaceModuleLocationFactory(module);
    }

    public static ContactAndLocationAdapter proxyProvideVenueCategories(SportPlaceModule instance) {
        // A null adapter from the module raises NullPointerException with the given message, so
        // get never returns null.
        return Preconditions.checkNotNull(instance.provideVenueCategories(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContactAndLocationAdapter get() {
        return proxyProvideVenueCategories(module);
    }
}
