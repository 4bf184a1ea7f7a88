/*
 * Wires the events slider by hand in the Dagger component style. The builder needs an AppComponent
 * and always creates a new ServiceModuleStub. initialize builds one provider per dependency, each
 * reading its value from the AppComponent. These feed EventListServiceFactory, and the resulting
 * provider is wrapped in DoubleCheck. injectViewModel then hands that service to the view model,
 * while injectView does nothing.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.roweventslider;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.factory.EventListServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.EventListService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RowEventsSliderComponentImpl implements RowEventsSliderInjector {

    /**
     * DoubleCheck caches the result, so each component instance creates its EventListService at
     * most once, on the first get().
     */
    private Provider<EventListService> serviceProvider;

    private Provider<ApiInterface> apiProvider;

    private Provider<SessionStorage> appPreferencesProvider;

    private Provider<ExceptionRegistry> analyticsProvider;

    private Provider<EventChannel> configProvider;

    private Provider<ThrowableChannel> settingsProvider;

    public static RowEventsSliderComponentBuilder builder() {
        return new RowEventsSliderComponentBuilder();
    }

    private void initialize(final ServiceModuleStub serviceModuleStub, final AppComponent appComponent) {
        // Each provider field is assigned inside the argument list, from left to right, so the
        // fields and the factory share the same provider objects. Nothing is fetched from the
        // AppComponent until a provider's get() runs.
        this.serviceProvider = DoubleCheck.provider(EventListServiceFactory
                .create(serviceModuleStub, this.apiProvider = new ApiInterfaceProvider(appComponent), this.appPreferencesProvider = new AppPreferencesProvider(appComponent), this.analyticsProvider = new AnalyticsProvider(appComponent), this.configProvider = new ConfigProvider(appComponent), this.settingsProvider = new SettingsProvider(appComponent)));
    }

    private RowEventsViewModel injectRowEventsViewModel(RowEventsViewModel instance) {
        // The first call here creates the service, and later view models injected by the same
        // component get the same instance.
        RowEventsViewModelMembersInjector.injectService(instance, this.serviceProvider
                .get());
        return instance;
    }

    @Override
    public void injectViewModel(RowEventsViewModel instance) {
        injectRowEventsViewModel(instance);
    }

    @Override
    public void injectView(RowEventsSliderView instance) {}

    private RowEventsSliderComponentImpl(final ServiceModuleStub serviceModuleStub, final AppComponent appComponent) {
        initialize(serviceModuleStub, appComponent);
    }

    private static class SettingsProvider implements Provider<ThrowableChannel> {
        private final AppComponent appComponent;

        SettingsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ThrowableChannel get() {
            // Each of these providers calls one AppComponent getter on every get(). Dagger's
            // checkNotNull throws a NullPointerException with this message if the getter returns
            // null.
            return Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ConfigProvider implements Provider<EventChannel> {
        private final AppComponent appComponent;

        ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public EventChannel get() {
            // The EventChannel comes from the component's getSession() getter.
            return Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AnalyticsProvider implements Provider<ExceptionRegistry> {
        private final AppComponent appComponent;

        AnalyticsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ExceptionRegistry get() {
            // The ExceptionRegistry comes from the component's getTaskRunner() getter.
            return Preconditions.checkNotNull(appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppPreferencesProvider implements Provider<SessionStorage> {
        private final AppComponent appComponent;

        AppPreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SessionStorage get() {
            return Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApiInterfaceProvider implements Provider<ApiInterface> {
        private final AppComponent appComponent;

        ApiInterfaceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiInterface get() {
            return Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class RowEventsSliderComponentBuilder {
        private ServiceModuleStub serviceModuleStub;

        private AppComponent appComponent;

        public RowEventsSliderComponentBuilder component(AppComponent appComponent) {
            // Rejects null at once, so a missing component fails here instead of inside a
            // provider.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public RowEventsSliderInjector build() {
            // No builder method sets the module, so build always creates a fresh
            // ServiceModuleStub.
            if (serviceModuleStub == null) {
                this.serviceModuleStub = new ServiceModuleStub();
            }

            // Throws IllegalStateException if component() was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new RowEventsSliderComponentImpl(serviceModuleStub, appComponent);
        }

        /**
         * Private, so builders come only from RowEventsSliderComponentImpl.builder().
         */
        private RowEventsSliderComponentBuilder() {
        }
    }
}
