/*
 * Provider that asks SportPlacesModule for a new SportPlacesPresenter on every get(). The
 * component wraps it in DoubleCheck so one presenter is shared per component.
 */
package cz.zenrorio.sportnectcities.sportplaces;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportPlacesPresenterFactory implements Provider<SportPlacesPresenter> {
    private final SportPlacesModule module;

    public SportPlacesPresenterFactory(SportPlacesModule module) {
        this.module = module;
    }

    @Override
    public SportPlacesPresenter get() {
        return providePresenterProxy(module);
    }

    public static SportPlacesPresenterFactory create(SportPlacesModule module) {
        return new SportPlacesPresenterFactory(module);
    }

    public static SportPlacesPresenter providePresenterProxy(SportPlacesModule instance) {
        // A null presenter from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.providePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
