/*
 * Provider that builds a SportPlacesAdapter from SportPlacesModule. It makes a new adapter on
 * every get(); the component's DoubleCheck wrapper is what keeps one per component.
 */
package cz.zenrorio.sportnectcities.sportplaces;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportPlacesAdapterFactory implements Provider<SportPlacesAdapter> {
    private final SportPlacesModule module;

    public SportPlacesAdapterFactory(SportPlacesModule module) {
        this.module = module;
    }

    @Override
    public SportPlacesAdapter get() {
        return provideAdapterProxy(module);
    }

    public static SportPlacesAdapterFactory create(SportPlacesModule module) {
        return new SportPlacesAdapterFactory(module);
    }

    public static SportPlacesAdapter provideAdapterProxy(SportPlacesModule instance) {
        // A null from provideAdapter throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
