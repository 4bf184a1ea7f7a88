/*
 * Builds a dependency graph for the user events slider. The builder takes the app component, and
 * the constructor runs initialize, which wires five providers that read from the app component
 * into a memoized ConnectedEventsService provider. injectLoader then pulls that service and hands
 * it to a UserEventsLoader through UserEventsLoaderInjector. Each provider asks the app component
 * only when its get is called, so nothing is read from it until the service is first requested.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowusereventslider;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.module.ConnectedEventsServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.ConnectedEventsService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Supplies the events loader with a service built from the app component's dependencies.
public final class RowUserEventsSliderComponent implements RowUserEventsSliderInjector {
    private Provider<ApiInterface> apiInterfaceProvider;
    private Provider<SessionStorage> sessionStorageProvider;
    private Provider<ExceptionRegistry> exceptionRegistryProvider;
    private Provider<EventChannel> eventChannelProvider;
    private Provider<ThrowableChannel> throwableChannelProvider;
    /**
     * Read by injectLoader to supply the loader's service.
     */
    private Provider<ConnectedEventsService> connectedEventsServiceProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Must run before any injection, which the constructor ensures. Each dependency provider is
     * created inline as a factory argument, so the field and the factory hold the same instance.
     */
    private void initialize(ServiceModuleStub serviceModule, AppComponent appComponent) {
        // DoubleCheck memoizes: the first get creates the service through the factory, and every
        // later get on this component returns that instance. The cache lives in this component, so
        // components built separately do not share it.
        connectedEventsServiceProvider = DoubleCheck.provider(ConnectedEventsServiceFactory.create(serviceModule,
                apiInterfaceProvider = new ApiInterfaceProvider(appComponent),
                sessionStorageProvider = new SessionStorageProvider(appComponent),
                exceptionRegistryProvider = new ExceptionRegistryProvider(appComponent),
                eventChannelProvider = new EventChannelProvider(appComponent),
                throwableChannelProvider = new ThrowableChannelProvider(appComponent)));
    }

    /**
     * Sets the loader's service and returns the same loader. The service is created on the first
     * injection, not when the component is built.
     */
    private UserEventsLoader injectUserEventsLoader(UserEventsLoader userEventsLoader) {
        UserEventsLoaderInjector.injectEventService(userEventsLoader, connectedEventsServiceProvider.get());
        return userEventsLoader;
    }

    @Override
    public void injectLoader(UserEventsLoader userEventsLoader) {
        injectUserEventsLoader(userEventsLoader);
    }

    /**
     * Private, so instances come only from Builder.build, which has already checked that an app
     * component was supplied.
     */
    private RowUserEventsSliderComponent(ServiceModuleStub serviceModule, AppComponent appComponent) {
        initialize(serviceModule, appComponent);
    }

    /**
     * Nothing is injected into the view; this component only gives the loader its service.
     */
    @Override
    public void injectView(RowUserEventsSliderView view) {}

    /**
     * Each nested provider reads its value from the app component on every get, with no caching.
     * Preconditions.checkNotNull throws a NullPointerException with the given message if the app
     * component returns null.
     */
    private static class ThrowableChannelProvider implements Provider<ThrowableChannel> {
        private final AppComponent appComponent;

        ThrowableChannelProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ThrowableChannel get() {
            ThrowableChannel throwableChannel = appComponent.getThrowableChannel();
            Preconditions.checkNotNull(throwableChannel, "Cannot return null from a non-@Nullable component method");
            return throwableChannel;
        }
    }

    private static class EventChannelProvider implements Provider<EventChannel> {
        private final AppComponent appComponent;

        EventChannelProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public EventChannel get() {
            // The EventChannel comes from the app component's getSession method.
            EventChannel eventChannel = appComponent.getSession();
            Preconditions.checkNotNull(eventChannel, "Cannot return null from a non-@Nullable component method");
            return eventChannel;
        }
    }

    private static class ExceptionRegistryProvider implements Provider<ExceptionRegistry> {
        private final AppComponent appComponent;

        ExceptionRegistryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ExceptionRegistry get() {
            // The ExceptionRegistry comes from the app component's getTaskRunner method.
            ExceptionRegistry exceptionRegistry = appComponent.getTaskRunner();
            Preconditions.checkNotNull(exceptionRegistry, "Cannot return null from a non-@Nullable component method");
            return exceptionRegistry;
        }
    }

    private static class SessionStorageProvider implements Provider<SessionStorage> {
        private final AppComponent appComponent;

        SessionStorageProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SessionStorage get() {
            SessionStorage sessionStorage = appComponent.getSessionStorage();
            Preconditions.checkNotNull(sessionStorage, "Cannot return null from a non-@Nullable component method");
            return sessionStorage;
        }
    }

    private static class ApiInterfaceProvider implements Provider<ApiInterface> {
        private final AppComponent appComponent;

        ApiInterfaceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiInterface get() {
            ApiInterface apiInterface = appComponent.getApi();
            Preconditions.checkNotNull(apiInterface, "Cannot return null from a non-@Nullable component method");
            return apiInterface;
        }
    }

    public static final class Builder {
        private ServiceModuleStub serviceModule;
        private AppComponent appComponent;

        /**
         * Rejects a null component straight away instead of leaving it for build to catch.
         */
        public Builder setComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * There is no setter for serviceModule, so the first build creates a new ServiceModuleStub
         * and later builds on the same builder reuse it. checkBuilderRequirement throws an
         * IllegalStateException if setComponent was never called.
         */
        public RowUserEventsSliderInjector build() {
            if (serviceModule == null) {
                serviceModule = new ServiceModuleStub();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new RowUserEventsSliderComponent(serviceModule, appComponent);
        }

        private Builder() {}
    }
}
