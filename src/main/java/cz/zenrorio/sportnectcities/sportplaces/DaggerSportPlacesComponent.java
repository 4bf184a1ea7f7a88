/*
 * Wires the sport places screen: build() collects a SportPlacesModule and an AppComponent, and
 * initialize() turns them into providers once per component instance. The adapter, the presenter
 * and six services are wrapped in DoubleCheck, so within one component each get() returns the same
 * object. The five AppComponent-backed providers ask the AppComponent again on every get().
 * injectFragment gives the fragment app-wide objects read directly from the AppComponent, plus the
 * shared presenter and adapter. injectPresenter gives the presenter its six services. A null from
 * any AppComponent getter throws NullPointerException at injection time.
 */
package cz.zenrorio.sportnectcities.sportplaces;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.factory.EventTypesServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleProvideSportFacilitiesServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleProvideSportVenueEquipmentServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleProvideSportVenueFacilitiesServiceFactory;
import cz.zenrorio.sportnectcities.core.di.module.SportsServiceFactory;
import cz.zenrorio.sportnectcities.core.di.module.SublocalitiesServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.fragment.ContentFragmentSetters;
import cz.zenrorio.sportnectcities.core.fragment.FragmentSetters;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListRepositoryBinder;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.EventTypesService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportFacilitiesService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportVenueEquipmentService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportVenueFacilitiesService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportsService;
import cz.zenrorio.sportnectcities.core.newapi.service.SublocalitiesService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSportPlacesComponent implements SportPlacesInjector {

    /**
     * Kept so injectSportPlacesFragment can read app-wide objects when injection happens, not
     * through stored providers.
     */
    private final AppComponent appComponent;

    /**
     * This provider and the four below are passed, in this order, as the last five arguments of
     * every service factory in initialize.
     */
    private Provider<ApiInterface> apiProvider;

    /**
     * Served by getSessionStorage.
     */
    private Provider<SessionStorage> coreProvider;

    /**
     * Served by getTaskRunner, under the ExceptionRegistry type.
     */
    private Provider<ExceptionRegistry> sessionProvider;

    /**
     * Served by getSession.
     */
    private Provider<EventChannel> configProvider;

    /**
     * Served by getThrowableChannel.
     */
    private Provider<ThrowableChannel> filterProvider;

    /**
     * Memoized, so every injectFragment on this component sets the same adapter.
     */
    private Provider<SportPlacesAdapter> adapterProvider;

    /**
     * This service provider and the five below are memoized. Each service is built on its first
     * get(), which happens inside injectSportPlacesPresenter.
     */
    private Provider<EventTypesService> facilityRepoProvider;

    private Provider<SportPlacesPresenter> presenterProvider;

    private Provider<SportsService> venueServiceProvider;

    private Provider<SublocalitiesService> equipmentServiceProvider;

    private Provider<SportFacilitiesService> userServiceProvider;

    private Provider<SportVenueEquipmentService> facilityLoaderProvider;

    private Provider<SportVenueFacilitiesService> equipmentLoaderProvider;

    /**
     * Reached only through Builder.build, which ensures module and appComponent are non-null and a
     * ServiceModuleStub exists.
     */
    private DaggerSportPlacesComponent(
            SportPlacesModule sportPlacesModuleParam,
            ServiceModuleStub serviceModuleStubParam,
            AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        // All providers must exist before either inject method runs, so they are set up in the
        // constructor.
        initialize(sportPlacesModuleParam, serviceModuleStubParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(
            final SportPlacesModule sportPlacesModuleParam,
            final ServiceModuleStub serviceModuleStubParam,
            final AppComponent appComponentParam) {

        // The first get() calls module.provideAdapter; later calls return that same adapter. A new
        // component makes a new adapter.
        this.adapterProvider = DoubleCheck.provider(SportPlacesAdapterFactory.create(sportPlacesModuleParam));
        // Same memoization for the presenter. The presenter given to the fragment is created here
        // on first get(), bound to the view the module was built with.
        this.presenterProvider = DoubleCheck.provider(SportPlacesPresenterFactory.create(sportPlacesModuleParam));

        // These are plain providers, not memoized. Each get() calls the matching AppComponent
        // getter again and null-checks the result.
        this.apiProvider = new ApiProvider(appComponentParam);
        this.coreProvider = new CoreProvider(appComponentParam);
        this.sessionProvider = new SessionProvider(appComponentParam);
        this.configProvider = new ConfigProvider(appComponentParam);
        this.filterProvider = new FilterDataProvider(appComponentParam);

        // Each factory gets the same stub and the same five providers in the same order. Nothing
        // is built until injectSportPlacesPresenter calls get().
        this.facilityRepoProvider = DoubleCheck.provider(EventTypesServiceFactory.create(serviceModuleStubParam, this.apiProvider, this.coreProvider, this.sessionProvider, this.configProvider, this.filterProvider));
        this.venueServiceProvider = DoubleCheck.provider(SportsServiceFactory.create(serviceModuleStubParam, this.apiProvider, this.coreProvider, this.sessionProvider, this.configProvider, this.filterProvider));
        this.equipmentServiceProvider = DoubleCheck.provider(SublocalitiesServiceFactory.create(serviceModuleStubParam, this.apiProvider, this.coreProvider, this.sessionProvider, this.configProvider, this.filterProvider));

        // These three serve SportPlacesPresenterBinder; the three above serve
        // ListRepositoryBinder.
        this.userServiceProvider = DoubleCheck.provider(ServiceModuleProvideSportFacilitiesServiceFactory.create(serviceModuleStubParam, this.apiProvider, this.coreProvider, this.sessionProvider, this.configProvider, this.filterProvider));
        this.facilityLoaderProvider = DoubleCheck.provider(ServiceModuleProvideSportVenueEquipmentServiceFactory.create(serviceModuleStubParam, this.apiProvider, this.coreProvider, this.sessionProvider, this.configProvider, this.filterProvider));
        this.equipmentLoaderProvider = DoubleCheck.provider(ServiceModuleProvideSportVenueFacilitiesServiceFactory.create(serviceModuleStubParam, this.apiProvider, this.coreProvider, this.sessionProvider, this.configProvider, this.filterProvider));
    }

    @Override
    public void injectPresenter(SportPlacesPresenter presenter) {
        // The helper's return value is ignored; the presenter is changed in place.
        injectSportPlacesPresenter(presenter);
    }

    @Override
    public void injectFragment(SportPlacesFragment fragment) {
        injectSportPlacesFragment(fragment);
    }

    private SportPlacesFragment injectSportPlacesFragment(SportPlacesFragment instance) {
        // Sets nine app objects through the base fragment setters. Each getter result passes
        // checkNotNull, so a null throws with this message and stops injection partway, leaving
        // earlier setters applied.
        FragmentSetters.setScreenListener(instance, Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method"));
        FragmentSetters.setViewModel(instance, Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method"));
        FragmentSetters.setScreenConfig(instance, Preconditions.checkNotNull(appComponent.getStore(), "Cannot return null from a non-@Nullable component method"));
        ContentFragmentSetters.setMainNavigator(instance, Preconditions.checkNotNull(appComponent.getDeepLinkRouter(), "Cannot return null from a non-@Nullable component method"));
        ContentFragmentSetters.setScreenAction(instance, Preconditions.checkNotNull(appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method"));
        ContentFragmentSetters.setRouter(instance, Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
        ContentFragmentSetters.setNetworkTasks(instance, Preconditions.checkNotNull(appComponent.getNetworkTaskManager(), "Cannot return null from a non-@Nullable component method"));
        ContentFragmentSetters.setChatManager(instance, Preconditions.checkNotNull(appComponent.getChatUnreadCounter(), "Cannot return null from a non-@Nullable component method"));
        ContentFragmentSetters.setConfigManager(instance, Preconditions.checkNotNull(appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));

        // The presenter is set before the adapter. Both come from DoubleCheck, so injecting again
        // through this component repeats the same objects.
        SportPlacesFragmentBinder.setFragmentPresenter(instance, this.presenterProvider.get());
        SportPlacesFragmentBinder.setFragmentAdapter(instance, this.adapterProvider.get());

        return instance;
    }

    private SportPlacesPresenter injectSportPlacesPresenter(SportPlacesPresenter instance) {
        // Three list repositories are bound through ListRepositoryBinder, then three sport place
        // services through SportPlacesPresenterBinder. The first call creates each service.
        ListRepositoryBinder.bindEventTypeRepository(instance, this.facilityRepoProvider.get());
        ListRepositoryBinder.bindSportRepository(instance, this.venueServiceProvider.get());
        ListRepositoryBinder.bindSublocalityRepository(instance, this.equipmentServiceProvider.get());
        SportPlacesPresenterBinder.setDataService(instance, this.userServiceProvider.get());
        SportPlacesPresenterBinder.setFacilityService(instance, this.facilityLoaderProvider.get());
        SportPlacesPresenterBinder.setEquipmentService(instance, this.equipmentLoaderProvider.get());
        return instance;
    }


    /**
     * Only module and appComponent can be set. serviceModuleStub has no setter, so build always
     * supplies a fresh one.
     */
    public static final class Builder {
        private SportPlacesModule module;
        private ServiceModuleStub serviceModuleStub;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(SportPlacesModule module) {
            // A null argument fails here with NullPointerException rather than later in build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SportPlacesInjector build() {
            // checkBuilderRequirement throws IllegalStateException when a required part was never
            // set. For example, build() without appComponent() fails at the second check.
            Preconditions.checkBuilderRequirement(module, SportPlacesModule.class);
            // Always true, since nothing assigns serviceModuleStub before build.
            if (serviceModuleStub == null) {
                this.serviceModuleStub = new ServiceModuleStub();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSportPlacesComponent(module, serviceModuleStub, appComponent);
        }
    }


    /**
     * This provider and the four below each delegate to one AppComponent getter on every get(),
     * reject a null result and cache nothing.
     */
    private static class ApiProvider implements Provider<ApiInterface> {
        private final AppComponent appComponent;

        ApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiInterface get() {
            return Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class CoreProvider implements Provider<SessionStorage> {
        private final AppComponent appComponent;

        CoreProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SessionStorage get() {
            return Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SessionProvider implements Provider<ExceptionRegistry> {
        private final AppComponent appComponent;

        SessionProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ExceptionRegistry get() {
            return Preconditions.checkNotNull(appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ConfigProvider implements Provider<EventChannel> {
        private final AppComponent appComponent;

        ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public EventChannel get() {
            return Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class FilterDataProvider implements Provider<ThrowableChannel> {
        private final AppComponent appComponent;

        FilterDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ThrowableChannel get() {
            return Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
