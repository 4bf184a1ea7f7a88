/*
 * Builds a dependency graph for the users slider from the app component. The builder checks the
 * app component, and the constructor stores it and runs initialize, which wires five app component
 * providers into a memoized UsersService provider. injectView gives the view the session storage,
 * read directly from the stored app component. injectLoader gives the loader the memoized service.
 * Both injections depend on the constructor having finished, since they read appComponent and
 * usersServiceProvider.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowuserslider;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.common.factory.UsersServiceFactory;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.UsersService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Supplies the users slider with the session and its loader with a service built from the app component.
public final class RowUsersSliderComponent implements RowUsersSliderInjector {
    private Provider<ApiInterface> apiInterfaceProvider;
    private Provider<SessionStorage> sessionStorageProvider;
    private Provider<ExceptionRegistry> exceptionRegistryProvider;
    private Provider<EventChannel> eventChannelProvider;
    private Provider<ThrowableChannel> throwableChannelProvider;
    /**
     * Read by injectLoader to supply the loader's service.
     */
    private Provider<UsersService> usersServiceProvider;
    /**
     * Kept so injectView can read the session storage when it is called. The events component has
     * no such field because its view receives nothing.
     */
    private final AppComponent appComponent;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs once from the constructor. Each provider is created inline as a factory argument, so
     * the field and the factory share one instance.
     */
    private void initialize(ServiceModuleStub serviceModule, AppComponent appComponent) {
        // DoubleCheck makes the first get build the UsersService and every later get on this
        // component return that same instance.
        usersServiceProvider = DoubleCheck.provider(UsersServiceFactory.create(serviceModule,
                apiInterfaceProvider = new ApiInterfaceProvider(appComponent),
                sessionStorageProvider = new SessionStorageProvider(appComponent),
                exceptionRegistryProvider = new ExceptionRegistryProvider(appComponent),
                eventChannelProvider = new EventChannelProvider(appComponent),
                throwableChannelProvider = new ThrowableChannelProvider(appComponent)));
    }

    /**
     * Reads the session storage directly from the app component instead of through
     * sessionStorageProvider, applies the same null check, and sets it on the view as its auth
     * manager.
     */
    private RowUsersSliderView injectRowUsersSliderView(RowUsersSliderView view) {
        SessionStorage sessionStorage = appComponent.getSessionStorage();
        Preconditions.checkNotNull(sessionStorage, "Cannot return null from a non-@Nullable component method");
        ViewAuthManagerInjector.injectAuthManager(view, sessionStorage);
        return view;
    }

    private UsersLoader injectUsersLoader(UsersLoader usersLoader) {
        // The first injection on this component creates the service, and later injections reuse
        // it.
        UsersLoaderInjector.injectUserService(usersLoader, usersServiceProvider.get());
        return usersLoader;
    }

    @Override
    public void injectView(RowUsersSliderView view) {
        injectRowUsersSliderView(view);
    }

    @Override
    public void injectLoader(UsersLoader loader) {
        injectUsersLoader(loader);
    }

    /**
     * Stores the app component for view injection, then wires the providers. Both happen before
     * the instance is returned, so no injection sees unset fields.
     */
    private RowUsersSliderComponent(ServiceModuleStub serviceModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(serviceModule, appComponent);
    }

    /**
     * Each nested provider below asks the app component on every get and throws a
     * NullPointerException with the given message if the result is null.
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
         * Rejects a null component at once, so a bad value is never stored.
         */
        public Builder setComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * There is no setter for serviceModule, so a ServiceModuleStub is created on first build.
         * checkBuilderRequirement throws an IllegalStateException if setComponent was never
         * called.
         */
        public RowUsersSliderInjector build() {
            if (serviceModule == null) {
                serviceModule = new ServiceModuleStub();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new RowUsersSliderComponent(serviceModule, appComponent);
        }

        private Builder() {}
    }
}
