/*
 * Provider that asks ScreenModule for a new ItemsPresenter on each get call, passing a
 * SessionStorage taken from the injected provider at that moment.
 */
package cz.zenrorio.sportnectcities.profile;

import cz.zenrorio.sportnectcities.core.SessionStorage;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemsPresenterFactory implements Provider {
    private final ScreenModule module;
    private final Provider<SessionStorage> provider;

    public ItemsPresenterFactory(ScreenModule screenModule, Provider<SessionStorage> provider) {
        this.module = screenModule;
        this.provider = provider;
    }

    public static ItemsPresenterFactory create(ScreenModule screenModule, Provider<SessionStorage> provider) {
        return new ItemsPresenterFactory(screenModule, provider);
    }

    public static ItemsPresenter provideItemsPresenter(ScreenModule screenModule, SessionStorage source) {
        ItemsPresenter result = screenModule.createItemsPresenter(source);
        // A null from the module fails here with a NullPointerException carrying this message
        // rather than being injected.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public ItemsPresenter get() {
        // The presenter receives whatever listener the module holds at this moment, so setListener
        // must already have run.
        return ItemsPresenterFactory.provideItemsPresenter(this.module, this.provider.get());
    }
}
