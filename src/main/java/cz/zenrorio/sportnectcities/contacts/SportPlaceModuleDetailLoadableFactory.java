/*
 * A provider that asks SportPlaceModule for a new ContactsPresenter on each get call.
 */
package cz.zenrorio.sportnectcities.contacts;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportPlaceModuleDetailLoadableFactory implements Provider<ContactsPresenter> {
    private final SportPlaceModule module;

    public SportPlaceModuleDetailLoadableFactory(SportPlaceModule module) {
        this.module = module;
    }

    public static SportPlaceModuleDetailLoadableFactory create(SportPlaceModule module) {
        return new SportPlaceModuleDetailLoadableFactory(module);
    }

    public static ContactsPresenter proxyProvideDetailLoadable(SportPlaceModule instance) {
        // If the module returns null, Dagger's Preconditions throws NullPointerException with this
        // message, so callers never receive a null presenter.
        return Preconditions.checkNotNull(instance.provideDetailLoadable(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContactsPresenter get() {
        return proxyProvideDetailLoadable(module);
    }
}
