/*
 * Dependency graph for the group list, built through Builder from an AppComponent and a
 * GroupModule. It creates the presenter, the adapter and four services, and injects them into a
 * fragment and its presenter. The presenter, adapter and services are wrapped with DoubleCheck, so
 * each is created once per component and then reused. The five small providers read their values
 * from the AppComponent on every call. Fragment injection sets the base-fragment dependencies from
 * the AppComponent and then binds the presenter and adapter, while presenter injection binds the
 * four services.
 */
package cz.zenrorio.sportnectcities.groups;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.factory.EventTypesServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.GroupsListServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.di.module.SportsServiceFactory;
import cz.zenrorio.sportnectcities.core.di.module.SublocalitiesServiceFactory;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.fragment.ContentFragmentSetters;
import cz.zenrorio.sportnectcities.core.fragment.FragmentSetters;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListRepositoryBinder;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.EventTypesService;
import cz.zenrorio.sportnectcities.core.newapi.service.GroupsListService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportsService;
import cz.zenrorio.sportnectcities.core.newapi.service.SublocalitiesService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupComponentImpl implements GroupComponent {
    /**
     * Each provider field is assigned once, in initialize, which runs from the constructor;
     * nothing else writes these fields.
     */
    private Provider<GroupListAdapter> adapterProvider;
    private Provider<EventTypesService> sessionServiceProvider;
    private Provider<SportsService> groupServiceProvider;
    private Provider<SublocalitiesService> groupTypeServiceProvider;
    private Provider<GroupsListService> paramStoreProvider;
    private Provider<GroupPresenter> groupPresenterProvider;
    /**
     * The AppComponent given to the builder. Fragment injection reads the base-fragment
     * dependencies from it directly.
     */
    private final AppComponent component;
    private Provider<ExceptionRegistry> storageProvider;
    private Provider<ThrowableChannel> configProvider;
    private Provider<EventChannel> settingsProvider;
    private Provider<ApiInterface> apiProvider;
    private Provider<SessionStorage> appProvider;

    @Override
    public void injectPresenter(GroupPresenter instance) {
        injectGroupPresenter(instance);
    }

    /**
     * Binds the event-type, sport and sublocality services as the presenter's list repositories,
     * and the groups-list service as its param store, which applyFilters and loadSports read. Each
     * provider is memoized, so repeated calls bind the same service objects.
     */
    private GroupPresenter injectGroupPresenter(GroupPresenter instance) {
        ListRepositoryBinder.bindEventTypeRepository(instance, sessionServiceProvider.get());
        ListRepositoryBinder.bindSportRepository(instance, groupServiceProvider.get());
        ListRepositoryBinder.bindSublocalityRepository(instance, groupTypeServiceProvider.get());
        PresenterBinder.bindParamStore(instance, paramStoreProvider.get());
        return instance;
    }

    @Override
    public void injectFragment(BaseGroupListFragment instance) {
        injectBaseGroupListFragment(instance);
    }

    private BaseGroupListFragment injectBaseGroupListFragment(BaseGroupListFragment instance) {
        // Each getter result is checked for null, so a null result throws NullPointerException
        // with the message shown instead of being stored.
        FragmentSetters.setScreenListener(instance, Preconditions.checkNotNull(component.getSession(), "Cannot return null from a non-@Nullable component method"));
        FragmentSetters.setViewModel(instance, Preconditions.checkNotNull(component.getThrowableChannel(), "Cannot return null from a non-@Nullable component method"));
        FragmentSetters.setScreenConfig(instance, Preconditions.checkNotNull(component.getStore(), "Cannot return null from a non-@Nullable component method"));
        ContentFragmentSetters.setMainNavigator(instance, Preconditions.checkNotNull(component.getDeepLinkRouter(), "Cannot return null from a non-@Nullable component method"));
        ContentFragmentSetters.setScreenAction(instance, Preconditions.checkNotNull(component.getTaskRunner(), "Cannot return null from a non-@Nullable component method"));
        ContentFragmentSetters.setRouter(instance, Preconditions.checkNotNull(component.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
        ContentFragmentSetters.setNetworkTasks(instance, Preconditions.checkNotNull(component.getNetworkTaskManager(), "Cannot return null from a non-@Nullable component method"));
        ContentFragmentSetters.setChatManager(instance, Preconditions.checkNotNull(component.getChatUnreadCounter(), "Cannot return null from a non-@Nullable component method"));
        ContentFragmentSetters.setConfigManager(instance, Preconditions.checkNotNull(component.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        // Presenter and adapter are bound last. Both providers are memoized, so calling
        // injectFragment twice on one component binds the same presenter and adapter both times.
        FragmentBinder.bindGroupPresenter(instance, groupPresenterProvider.get());
        FragmentBinder.bindGroupAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Order matters here: the five AppComponent providers must exist before the four service
     * factories take them as arguments. The presenter and adapter need only the module.
     */
    private void initialize(final GroupModule groupModuleParam, final ServiceModuleStub serviceModuleParam, final AppComponent componentParam) {
        // DoubleCheck memoizes, so the first get creates the presenter through GroupModule and
        // every later get returns that same presenter.
        this.groupPresenterProvider = DoubleCheck.provider(GroupPresenterFactory.create(groupModuleParam));
        this.adapterProvider = DoubleCheck.provider(GroupAdapterFactory.create(groupModuleParam));
        // These five providers read from the AppComponent on every get and are not memoized.
        this.apiProvider = new ApiProvider(componentParam);
        this.appProvider = new AppProvider(componentParam);
        this.storageProvider = new StorageProvider(componentParam);
        this.settingsProvider = new SettingsProvider(componentParam);
        this.configProvider = new ConfigProvider(componentParam);
        // Each service factory takes the same module and the same five providers, in the same
        // order.
        this.sessionServiceProvider = DoubleCheck.provider(EventTypesServiceFactory.create(serviceModuleParam, apiProvider, appProvider, storageProvider, settingsProvider, configProvider));
        this.groupServiceProvider = DoubleCheck.provider(SportsServiceFactory.create(serviceModuleParam, apiProvider, appProvider, storageProvider, settingsProvider, configProvider));
        this.groupTypeServiceProvider = DoubleCheck.provider(SublocalitiesServiceFactory.create(serviceModuleParam, apiProvider, appProvider, storageProvider, settingsProvider, configProvider));
        this.paramStoreProvider = DoubleCheck.provider(GroupsListServiceFactory.create(serviceModuleParam, apiProvider, appProvider, storageProvider, settingsProvider, configProvider));
    }

    public static GroupComponentImpl.Builder builder() {
        return new GroupComponentImpl.Builder();
    }

    /**
     * The constructor is private, so instances come only from Builder.build, which has already
     * checked the module and the AppComponent.
     */
    private GroupComponentImpl(GroupModule groupModuleParam, ServiceModuleStub serviceModuleParam, AppComponent componentParam) {
        this.component = componentParam;
        initialize(groupModuleParam, serviceModuleParam, componentParam);
    }

    /**
     * Collects the AppComponent and the GroupModule. Each setter returns the builder for chaining,
     * and a later call replaces the earlier value.
     */
    public static final class Builder {
        private AppComponent component;
        private GroupModule module;
        private ServiceModuleStub serviceModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent component) {
            // Rejects null at once with NullPointerException.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public GroupComponent build() {
            // Both required parts are checked here, so build fails with IllegalStateException if
            // groupModule or appComponent was never called.
            Preconditions.checkBuilderRequirement(module, GroupModule.class);
            // No builder method sets serviceModule, so it is always a fresh ServiceModuleStub.
            if (serviceModule == null) {
                this.serviceModule = new ServiceModuleStub();
            }
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new GroupComponentImpl(module, serviceModule, component);
        }

        public Builder groupModule(final GroupModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Supplies the AppComponent's API interface and checks it for null on every get.
     */
    private static class ApiProvider implements Provider<ApiInterface> {
        private final AppComponent component;

        ApiProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ApiInterface get() {
            ApiInterface apiInterface = component.getApi();
            return Preconditions.checkNotNull(apiInterface, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AppComponent's session storage and checks it for null on every get.
     */
    private static class AppProvider implements Provider<SessionStorage> {
        private final AppComponent component;

        AppProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public SessionStorage get() {
            SessionStorage pojo = component.getSessionStorage();
            return Preconditions.checkNotNull(pojo, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ExceptionRegistry, which this graph takes from the AppComponent's
     * getTaskRunner.
     */
    private static class StorageProvider implements Provider<ExceptionRegistry> {
        private final AppComponent component;

        StorageProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ExceptionRegistry get() {
            ExceptionRegistry exceptionRegistry = component.getTaskRunner();
            return Preconditions.checkNotNull(exceptionRegistry, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the EventChannel, which comes from the AppComponent's getSession.
     */
    private static class SettingsProvider implements Provider<EventChannel> {
        private final AppComponent component;

        SettingsProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public EventChannel get() {
            EventChannel eventChannel = component.getSession();
            return Preconditions.checkNotNull(eventChannel, "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ThrowableChannel, which comes from the AppComponent's getThrowableChannel.
     */
    private static class ConfigProvider implements Provider<ThrowableChannel> {
        private final AppComponent component;

        ConfigProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ThrowableChannel get() {
            ThrowableChannel throwableChannel = component.getThrowableChannel();
            return Preconditions.checkNotNull(throwableChannel, "Cannot return null from a non-@Nullable component method");
        }
    }
}
