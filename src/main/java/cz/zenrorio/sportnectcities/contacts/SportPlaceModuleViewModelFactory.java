/*
 * A provider for SportPlaceViewModel. On each get it takes a SessionStorage from its provider and
 * passes it to the module, which builds a new view model.
 */
package cz.zenrorio.sportnectcities.contacts;

import cz.zenrorio.sportnectcities.core.SessionStorage;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportPlaceModuleViewModelFactory implements Provider<SportPlaceViewModel> {
    private final SportPlaceModule module;

    private final Provider<SessionStorage> sessionProvider;

    public SportPlaceModuleViewModelFactory(SportPlaceModule module,
                                            Provider<SessionStorage> sessionProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
    }

    public static SportPlaceModuleViewModelFactory create(SportPlaceModule module,
                                                          Provider<SessionStorage> sessionProvider) {
        return new SportPlaceModuleViewModelFactory(module, sessionProvider);
    }

    public static SportPlaceViewModel proxyProvideViewModel(SportPlaceModule instance,
                                                            SessionStorage sessionHolder) {
        // A null view model from the module is rejected with NullPointerException and the given
        // message.
        return Preconditions.checkNotNull(instance.provideViewModel(sessionHolder), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SportPlaceViewModel get() {
        // The session storage is fetched lazily, on every get, rather than once when the factory
        // is constructed.
        return proxyProvideViewModel(module, sessionProvider.get());
    }
}
