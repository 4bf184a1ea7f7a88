/*
 * Provider that creates a new ItemLoadable for each get call from ScreenModule, using a
 * SessionStorage taken from the injected provider at that moment.
 */
package cz.zenrorio.sportnectcities.profile;

import cz.zenrorio.sportnectcities.core.SessionStorage;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemLoadableFactory implements Provider {
    private final ScreenModule module;
    private final Provider<SessionStorage> provider;

    public ItemLoadableFactory(ScreenModule screenModule, Provider<SessionStorage> provider) {
        this.module = screenModule;
        this.provider = provider;
    }

    public static ItemLoadableFactory create(ScreenModule screenModule, Provider<SessionStorage> provider) {
        return new ItemLoadableFactory(screenModule, provider);
    }

    public static ItemLoadable provideItemLoadable(ScreenModule screenModule, SessionStorage source) {
        ItemLoadable result = screenModule.createItemLoadable(source);
        // Fails at once with this message if the module returns null, instead of injecting a null
        // view model.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public ItemLoadable get() {
        // The session lookup and module call happen anew on every get, so callers never share an
        // instance through this factory.
        return ItemLoadableFactory.provideItemLoadable(this.module, this.provider.get());
    }
}
