/*
 * Creates StandingsService objects for injection. get() asks each of the five providers for its
 * dependency and passes the values, along with the stored module, to the static provide method.
 * There, ServiceModule.provideStandingsService constructs the service and the result is checked
 * for null. The two-step split lets callers use provide directly when they already hold resolved
 * dependencies.
 */
package cz.zenrorio.sportnectcities.core.factory;

import cz.zenrorio.sportnectcities.core.Settings;
import cz.zenrorio.sportnectcities.core.data.Database;
import cz.zenrorio.sportnectcities.core.data.Dispatcher;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.StandingsService;
import cz.zenrorio.sportnectcities.core.repository.Repository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StandingsServiceFactory implements Provider {
    private final ServiceModule module;
    private final Provider<ApiInterface> apiProvider;
    private final Provider<Settings> settingsProvider;
    private final Provider<Repository> repositoryProvider;
    private final Provider<Database> databaseProvider;
    private final Provider<Dispatcher> dispatcherProvider;

    /**
     * Saves the module and the providers unchanged. No provider is called during construction, so
     * lookups wait until get() runs.
     */
    public StandingsServiceFactory(ServiceModule module, Provider<ApiInterface> apiProvider, Provider<Settings> settingsProvider, Provider<Repository> repositoryProvider, Provider<Database> databaseProvider, Provider<Dispatcher> dispatcherProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.databaseProvider = databaseProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Static alternative to the constructor, taking the same module and providers.
     */
    public static StandingsServiceFactory create(ServiceModule module, Provider<ApiInterface> apiProvider, Provider<Settings> settingsProvider, Provider<Repository> repositoryProvider, Provider<Database> databaseProvider, Provider<Dispatcher> dispatcherProvider) {
        return new StandingsServiceFactory(module, apiProvider, settingsProvider, repositoryProvider, databaseProvider, dispatcherProvider);
    }

    public static StandingsService provide(ServiceModule module, ApiInterface api, Settings settings, Repository repository, Database database, Dispatcher dispatcher) {
        StandingsService service = module.provideStandingsService(api, settings, repository, database, dispatcher);
        // Turns a null result from provideStandingsService into an immediate failure with the
        // quoted message.
        Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return (StandingsService)service;
    }

    @Override
    public StandingsService get() {
        // The api provider is queried first and the dispatcher provider last. Every call repeats
        // the lookups and the module call.
        return provide(module, apiProvider.get(), settingsProvider.get(), repositoryProvider.get(), databaseProvider.get(), dispatcherProvider.get());
    }
}
