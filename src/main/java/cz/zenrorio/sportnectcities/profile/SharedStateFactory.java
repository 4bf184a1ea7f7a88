/*
 * Provider that builds a new GroupListAdapter from ScreenModule on every get call; the adapter is
 * configured with the shared commonTypes section list.
 */
package cz.zenrorio.sportnectcities.profile;

import cz.zenrorio.sportnectcities.groups.GroupListAdapter;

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
     * Builds the shared GroupListAdapter from the module. A null result fails at once instead of
     * being injected.
     */
    public static GroupListAdapter provideSharedState(ScreenModule screenModule) {
        GroupListAdapter result = screenModule.createSharedState();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public GroupListAdapter get() {
        // Takes no SessionStorage, unlike the other factories here, because the adapter is built
        // from the static section list alone.
        return SharedStateFactory.provideSharedState(this.module);
    }
}
