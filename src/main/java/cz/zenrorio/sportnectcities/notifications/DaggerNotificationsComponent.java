package cz.zenrorio.sportnectcities.notifications;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.fragment.ContentFragmentSetters;
import cz.zenrorio.sportnectcities.core.fragment.FragmentSetters;
import cz.zenrorio.sportnectcities.core.factory.EventTypesServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.NotificationsServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.di.module.SportsServiceFactory;
import cz.zenrorio.sportnectcities.core.di.module.SublocalitiesServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.VenueServiceFactory;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListRepositoryBinder;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.EventTypesService;
import cz.zenrorio.sportnectcities.core.newapi.service.MarkNotificationsReadedService;
import cz.zenrorio.sportnectcities.core.newapi.service.NotificationsService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportsService;
import cz.zenrorio.sportnectcities.core.newapi.service.SublocalitiesService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injector for the notifications screen: fills the fragment and its list presenter. Providers are
 * set up once per component instance.
 */
public final class DaggerNotificationsComponent implements NotificationsComponent {
    private final AppComponent appComponent;

    private Provider<NotificationItemListPresenter> presenterProvider;

    private Provider<NotificationAdapter> adapterProvider;

    private Provider<ApiInterface> apiProvider;

    private Provider<SessionStorage> configProvider;

    private Provider<ExceptionRegistry> userProvider;

    private Provider<EventChannel> sessionProvider;

    private Provider<ThrowableChannel> preferencesProvider;

    private Provider<EventTypesService> dataSourceProvider;

    private Provider<SportsService> notificationsProvider;

    private Provider<SublocalitiesService> filterProvider;

    private Provider<NotificationsService> sortProvider;

    private Provider<MarkNotificationsReadedService> cacheProvider;

    private DaggerNotificationsComponent(NotificationsModule notificationsModuleParam, ServiceModuleStub autoCompleteModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(notificationsModuleParam, autoCompleteModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * DoubleCheck wraps make each module and service binding a single shared instance per
     * component, so every get() on the same provider returns the same object. The
     * AppComponent-backed providers are not wrapped and ask the AppComponent on each call.
     */
    private void initialize(final NotificationsModule notificationsModuleParam, final ServiceModuleStub autoCompleteModuleParam, final AppComponent appComponentParam) {
        this.presenterProvider = DoubleCheck.provider(NotificationItemListProvider.create(notificationsModuleParam));
        this.adapterProvider = DoubleCheck.provider(ItemListPresenterProvider.create(notificationsModuleParam));
        this.apiProvider = new ApiProvider(appComponentParam);
        this.configProvider = new ConfigProvider(appComponentParam);
        this.userProvider = new UserProvider(appComponentParam);
        this.sessionProvider = new SessionProvider(appComponentParam);
        this.preferencesProvider = new PreferencesProvider(appComponentParam);
        // All five service factories take the same five inputs; their order must match the factory
        // create signatures.
        this.dataSourceProvider = DoubleCheck.provider(EventTypesServiceFactory.create(autoCompleteModuleParam, apiProvider, configProvider, userProvider, sessionProvider, preferencesProvider));
        this.notificationsProvider = DoubleCheck.provider(SportsServiceFactory.create(autoCompleteModuleParam, apiProvider, configProvider, userProvider, sessionProvider, preferencesProvider));
        this.filterProvider = DoubleCheck.provider(SublocalitiesServiceFactory.create(autoCompleteModuleParam, apiProvider, configProvider, userProvider, sessionProvider, preferencesProvider));
        this.sortProvider = DoubleCheck.provider(NotificationsServiceFactory.create(autoCompleteModuleParam, apiProvider, configProvider, userProvider, sessionProvider, preferencesProvider));
        this.cacheProvider = DoubleCheck.provider(VenueServiceFactory.create(autoCompleteModuleParam, apiProvider, configProvider, userProvider, sessionProvider, preferencesProvider));
    }

    @Override
    public void injectFragment(NotificationsFragment notificationsFragment) {
        injectNotificationsFragment(notificationsFragment);
    }

    @Override
    public void injectListView(NotificationItemListPresenter notificationItemListPresenter) {
        injectNotificationItemListPresenter(notificationItemListPresenter);
    }

    /**
     * Base fragment setters run before the fragment's own fields, so the presenter and adapter are
     * assigned last, after the shared dependencies are in place.
     */
    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
        FragmentSetters.setScreenListener(instance, Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method"));
        FragmentSetters.setViewModel(instance, Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method"));
        FragmentSetters.setScreenConfig(instance, Preconditions.checkNotNull(appComponent.getStore(), "Cannot return null from a non-@Nullable component method"));
        ContentFragmentSetters.setMainNavigator(instance, Preconditions.checkNotNull(appComponent.getDeepLinkRouter(), "Cannot return null from a non-@Nullable component method"));
        ContentFragmentSetters.setScreenAction(instance, Preconditions.checkNotNull(appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method"));
        ContentFragmentSetters.setRouter(instance, Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
        ContentFragmentSetters.setNetworkTasks(instance, Preconditions.checkNotNull(appComponent.getNetworkTaskManager(), "Cannot return null from a non-@Nullable component method"));
        ContentFragmentSetters.setChatManager(instance, Preconditions.checkNotNull(appComponent.getChatUnreadCounter(), "Cannot return null from a non-@Nullable component method"));
        ContentFragmentSetters.setConfigManager(instance, Preconditions.checkNotNull(appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        NotificationsFragmentMembersInjector.setNotificationHelper(instance, Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
        NotificationsFragmentMembersInjector.setSession(instance, Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
        // The presenter and adapter come from the scoped providers, so repeated injection with one
        // component reuses the same instances.
        NotificationsFragmentMembersInjector.setPresenter(instance, presenterProvider.get());
        NotificationsFragmentMembersInjector.setAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Fills the presenter's repositories; must run after injectFragment has set the presenter,
     * since the caller fetches it from the fragment.
     */
    private NotificationItemListPresenter injectNotificationItemListPresenter(NotificationItemListPresenter instance) {
        ListRepositoryBinder.bindEventTypeRepository(instance, dataSourceProvider.get());
        ListRepositoryBinder.bindSportRepository(instance, notificationsProvider.get());
        ListRepositoryBinder.bindSublocalityRepository(instance, filterProvider.get());
        NotificationItemListInjector.injectApiService(instance, sortProvider.get());
        NotificationItemListInjector.injectRepository(instance, cacheProvider.get());
        return instance;
    }

    public static final class Builder {
        private NotificationsModule notificationsModule;

        private ServiceModuleStub autoCompleteModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder hostModule(NotificationsModule hostModule) {
            this.notificationsModule = Preconditions.checkNotNull(hostModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Only the notifications module and app component are required; the service module gets a
         * default instance when not supplied.
         */
        public NotificationsComponent build() {
            Preconditions.checkBuilderRequirement(notificationsModule, NotificationsModule.class);
            if (autoCompleteModule == null) {
                this.autoCompleteModule = new ServiceModuleStub();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerNotificationsComponent(notificationsModule, autoCompleteModule, appComponent);
        }
    }

    /**
     * Each of these adapters defers an AppComponent getter until get() and rejects a null result
     * with a NullPointerException.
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

    private static class ConfigProvider implements Provider<SessionStorage> {
        private final AppComponent appComponent;

        ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SessionStorage get() {
            return Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class UserProvider implements Provider<ExceptionRegistry> {
        private final AppComponent appComponent;

        UserProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ExceptionRegistry get() {
            return Preconditions.checkNotNull(appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SessionProvider implements Provider<EventChannel> {
        private final AppComponent appComponent;

        SessionProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public EventChannel get() {
            return Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class PreferencesProvider implements Provider<ThrowableChannel> {
        private final AppComponent appComponent;

        PreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ThrowableChannel get() {
            return Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
