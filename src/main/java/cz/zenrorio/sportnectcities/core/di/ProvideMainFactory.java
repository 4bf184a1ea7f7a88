/*
 * Supplies DeepLinkRouter objects built from a SessionStorage and an AccessCheckService. Through
 * get, both come from the stored providers and go to AppModule.provideMain. The static provideMain
 * takes them directly, for callers that already hold them. A null result from the module makes
 * checkNotNull throw rather than return it.
 */
package cz.zenrorio.sportnectcities.core.di;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.service.AccessCheckService;
import cz.zenrorio.sportnectcities.main.DeepLinkRouter;

public final class ProvideMainFactory implements javax.inject.Provider<DeepLinkRouter> {
    private final AppModule module;

    private final javax.inject.Provider<SessionStorage> sessionStorageProvider;

    private final javax.inject.Provider<AccessCheckService> accessCheckServiceProvider;

    public ProvideMainFactory(AppModule module, javax.inject.Provider<SessionStorage> sessionStorageProvider,
            javax.inject.Provider<AccessCheckService> accessCheckServiceProvider) {
        this.module = module;
        this.sessionStorageProvider = sessionStorageProvider;
        this.accessCheckServiceProvider = accessCheckServiceProvider;
    }

    @Override
    public DeepLinkRouter get() {
        // Each call asks both providers again and builds a fresh router, so two routers obtained
        // this way are distinct objects.
        return provideMain(module, sessionStorageProvider.get(), accessCheckServiceProvider.get());
    }

    public static ProvideMainFactory create(AppModule module,
            javax.inject.Provider<SessionStorage> sessionStorageProvider,
            javax.inject.Provider<AccessCheckService> accessCheckServiceProvider) {
        return new ProvideMainFactory(module, sessionStorageProvider, accessCheckServiceProvider);
    }

    public static DeepLinkRouter provideMain(AppModule instance, SessionStorage core,
            AccessCheckService service) {
        // AppModule.provideMain constructs with new, so this check trips only if that method is
        // changed to return null.
        DeepLinkRouter router = instance.provideMain(core, service);
        dagger.internal.Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
