package cz.zenrorio.sportnectcities.profile;

import cz.zenrorio.sportnectcities.common.SectionAdapter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedStateFactory implements Provider {
    private final ScreenModule module;

    public SharedStateFactory(ScreenModule screenModule) {
        this.module = screenModule;
    }

    public static SharedStateFactory create(ScreenModule screenModule) {
        return new SharedStateFactory(screenModule);
    }

    /**
     * Builds the shared SectionAdapter from the module. A null result fails at once instead of
     * being injected.
     */
    public static SectionAdapter provideSharedState(ScreenModule screenModule) {
        SectionAdapter result = screenModule.createSharedState();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public SectionAdapter get() {
        // Every get call asks the module again, so nothing is cached here.
        return SharedStateFactory.provideSharedState(this.module);
    }
}
