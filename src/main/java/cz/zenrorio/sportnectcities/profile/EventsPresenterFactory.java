/*
 * Provider that builds a fresh EventsPresenter on each get call: it takes a SessionStorage from
 * the injected provider and asks ScreenModule to create the presenter with it.
 */
package cz.zenrorio.sportnectcities.profile;

import cz.zenrorio.sportnectcities.core.SessionStorage;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventsPresenterFactory implements Provider {
    private final ScreenModule module;
    private final Provider<SessionStorage> provider;

    public EventsPresenterFactory(ScreenModule screenModule, Provider<SessionStorage> provider) {
        this.module = screenModule;
        this.provider = provider;
    }

    public static EventsPresenterFactory create(ScreenModule screenModule, Provider<SessionStorage> provider) {
        return new EventsPresenterFactory(screenModule, provider);
    }

    public static EventsPresenter provideEventsPresenter(ScreenModule screenModule, SessionStorage source) {
        EventsPresenter result = screenModule.createEventsPresenter(source);
        // A null from the module fails here with a NullPointerException carrying this message, so
        // no null presenter is ever returned.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public EventsPresenter get() {
        // A SessionStorage is requested from the provider on every call, right before the module
        // builds the presenter.
        return EventsPresenterFactory.provideEventsPresenter(this.module, this.provider.get());
    }
}
