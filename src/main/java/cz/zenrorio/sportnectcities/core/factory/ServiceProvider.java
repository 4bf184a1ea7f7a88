/*
 * Dagger-style factory that builds a FacilityListService: it holds a ServiceModule and five
 * javax.inject Providers, and each get() pulls one value from every provider and hands them to
 * module.provideFacilityListService. The static provideService does the same work with ready
 * values and rejects a null result through Preconditions.checkNotNull. Nothing is cached here, so
 * how often a new service is made depends on the module and on the providers passed in.
 */
package cz.zenrorio.sportnectcities.core.factory;

import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.FacilityListService;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProvider implements Provider {
    private final ServiceModule module;
    private final Provider<ApiInterface> apiProvider;
    private final Provider<SessionStorage> sessionProvider;
    private final Provider<ExceptionRegistry> preferenceProvider;
    private final Provider<EventChannel> imageLoaderProvider;
    private final Provider<ThrowableChannel> analyticsProvider;

    public ServiceProvider(ServiceModule module, Provider<ApiInterface> apiProvider, Provider<SessionStorage> sessionProvider, Provider<ExceptionRegistry> preferenceProvider, Provider<EventChannel> imageLoaderProvider, Provider<ThrowableChannel> analyticsProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.preferenceProvider = preferenceProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static factory equal to the constructor; all arguments are stored as given, with no null
     * checks at construction time.
     */
    public static ServiceProvider create(ServiceModule module, Provider<ApiInterface> apiProvider, Provider<SessionStorage> sessionProvider, Provider<ExceptionRegistry> preferenceProvider, Provider<EventChannel> imageLoaderProvider, Provider<ThrowableChannel> analyticsProvider) {
        return new ServiceProvider(module, apiProvider, sessionProvider, preferenceProvider, imageLoaderProvider, analyticsProvider);
    }

    public static FacilityListService provideService(ServiceModule module, ApiInterface apiInterface, SessionStorage sessionStorage, ExceptionRegistry exceptionRegistry, EventChannel eventChannel, ThrowableChannel throwableChannel) {
        FacilityListService service = module.provideFacilityListService(apiInterface, sessionStorage, exceptionRegistry, eventChannel, throwableChannel);
        // A null from the module throws a NullPointerException with this message instead of
        // returning null to the caller.
        Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    @Override
    public FacilityListService get() {
        // The five providers are asked in argument order, left to right, each time get() runs.
        return provideService(this.module, this.apiProvider.get(), this.sessionProvider.get(), this.preferenceProvider.get(), this.imageLoaderProvider.get(), this.analyticsProvider.get());
    }
}
