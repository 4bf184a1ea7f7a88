package cz.zenrorio.sportnectcities.chat2;

import cz.zenrorio.sportnectcities.chat.ChatUnreadCounter;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.fragment.ContentFragmentSetters;
import cz.zenrorio.sportnectcities.core.fragment.FragmentSetters;
import cz.zenrorio.sportnectcities.core.factory.ClubServiceProvider;
import cz.zenrorio.sportnectcities.core.factory.EventTypesServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.factory.SportnectionStatusServiceFactory;
import cz.zenrorio.sportnectcities.core.di.module.SportsServiceFactory;
import cz.zenrorio.sportnectcities.core.common.factory.UsersServiceFactory;
import cz.zenrorio.sportnectcities.core.di.module.SublocalitiesServiceFactory;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListRepositoryBinder;
import cz.zenrorio.sportnectcities.core.network.NetworkTaskManager;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.EventTypesService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportnectionStatusService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportnectionsService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportsService;
import cz.zenrorio.sportnectcities.core.newapi.service.StartConversationService;
import cz.zenrorio.sportnectcities.core.newapi.service.SublocalitiesService;
import cz.zenrorio.sportnectcities.core.newapi.service.UsersService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.LatestItemChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.main.DeepLinkRouter;
import cz.zenrorio.sportnectcities.integrations.analytics.AnalyticsTracker;
import cz.zenrorio.sportnectcities.userlist.ServiceInjector;
import cz.zenrorio.sportnectcities.userlist.UserItemAdapter;
import cz.zenrorio.sportnectcities.userlist.UserListFragmentBinder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerChatComponent implements ChatComponent {
    private Provider<UserItemAdapter> settingsProvider;

    private Provider<ChatPresenter> holderProvider;

    private Provider<ApiInterface> apiProvider;

    private Provider<SessionStorage> sessionProvider;

    private Provider<ExceptionRegistry> prefsProvider;

    private Provider<EventChannel> userProvider;

    private Provider<ThrowableChannel> stateProvider;

    private Provider<EventTypesService> navigationProvider;

    private Provider<SportsService> featureOneProvider;

    private Provider<SublocalitiesService> featureTwoProvider;

    private Provider<SportnectionsService> featureThreeProvider;

    private Provider<UsersService> featureFourProvider;

    private Provider<SportnectionStatusService> featureFiveProvider;

    private Provider<StartConversationService> featureSixProvider;

    private final AppComponent appDependencies;

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(ChatModule chatModule, ServiceModuleStub serviceModule,
            AppComponent appDependencies) {
        // Wrapping in DoubleCheck makes each adapter and presenter a single instance per
        // component, so every injected view gets the same objects; a plain factory would build a
        // new one per get().
        this.settingsProvider = DoubleCheck.provider(ChatAdapterFactory.create(chatModule));
        this.holderProvider = DoubleCheck.provider(ChatPresenterFactory.create(chatModule));
        // These five providers are unscoped. Each get() asks the AppComponent again, so the value
        // always comes from the core component and is never cached here.
        Provider<ApiInterface> api = new ApiProvider(appDependencies);
        this.apiProvider = api;
        Provider<SessionStorage> session = new SessionProvider(appDependencies);
        this.sessionProvider = session;
        Provider<ExceptionRegistry> exceptionRegistry = new PrefsProvider(appDependencies);
        this.prefsProvider = exceptionRegistry;
        Provider<EventChannel> eventChannel = new ConfigProvider(appDependencies);
        this.userProvider = eventChannel;
        Provider<ThrowableChannel> throwableChannel = new StateProvider(appDependencies);
        this.stateProvider = throwableChannel;
        // The locals and the matching fields hold the same provider objects, so this call and the
        // five after it get identical arguments, only in a different form.
        this.navigationProvider = DoubleCheck.provider(EventTypesServiceFactory.create(serviceModule, api, session, exceptionRegistry, eventChannel, throwableChannel));
        this.featureOneProvider = DoubleCheck.provider(SportsServiceFactory.create(serviceModule, this.apiProvider, this.sessionProvider, this.prefsProvider, this.userProvider, this.stateProvider));
        this.featureTwoProvider = DoubleCheck.provider(SublocalitiesServiceFactory.create(serviceModule, this.apiProvider, this.sessionProvider, this.prefsProvider, this.userProvider, this.stateProvider));
        this.featureThreeProvider = DoubleCheck.provider(ServiceFactory.create(serviceModule, this.apiProvider, this.sessionProvider, this.prefsProvider, this.userProvider, this.stateProvider));
        this.featureFourProvider = DoubleCheck.provider(UsersServiceFactory.create(serviceModule, this.apiProvider, this.sessionProvider, this.prefsProvider, this.userProvider, this.stateProvider));
        this.featureFiveProvider = DoubleCheck.provider(SportnectionStatusServiceFactory.create(serviceModule, this.apiProvider, this.sessionProvider, this.prefsProvider, this.userProvider, this.stateProvider));
        this.featureSixProvider = DoubleCheck.provider(ClubServiceProvider.create(serviceModule, this.apiProvider, this.sessionProvider, this.prefsProvider, this.userProvider, this.stateProvider));
    }

    /**
     * Fills a ChatFragment field by field. Every core dependency is null-checked before it is set,
     * so a null from AppComponent fails here with an NPE and never reaches the fragment
     * half-filled.
     */
    private ChatFragment populateActivity(ChatFragment instance) {
        EventChannel eventChannel = this.appDependencies.getSession();
        Preconditions.checkNotNull(eventChannel, "Cannot return null from a non-@Nullable component method");
        FragmentSetters.setScreenListener(instance, eventChannel);
        ThrowableChannel throwableChannel = this.appDependencies.getThrowableChannel();
        Preconditions.checkNotNull(throwableChannel, "Cannot return null from a non-@Nullable component method");
        FragmentSetters.setViewModel(instance, throwableChannel);
        LatestItemChannel latestItemChannel = this.appDependencies.getStore();
        Preconditions.checkNotNull(latestItemChannel, "Cannot return null from a non-@Nullable component method");
        FragmentSetters.setScreenConfig(instance, latestItemChannel);

        DeepLinkRouter deepLinkRouter = this.appDependencies.getDeepLinkRouter();
        Preconditions.checkNotNull(deepLinkRouter, "Cannot return null from a non-@Nullable component method");
        ContentFragmentSetters.setMainNavigator(instance, deepLinkRouter);
        ExceptionRegistry exceptionRegistry = this.appDependencies.getTaskRunner();
        Preconditions.checkNotNull(exceptionRegistry, "Cannot return null from a non-@Nullable component method");
        ContentFragmentSetters.setScreenAction(instance, exceptionRegistry);
        SessionStorage sessionStorage = this.appDependencies.getSessionStorage();
        Preconditions.checkNotNull(sessionStorage, "Cannot return null from a non-@Nullable component method");
        ContentFragmentSetters.setRouter(instance, sessionStorage);
        NetworkTaskManager networkTaskManager = this.appDependencies.getNetworkTaskManager();
        Preconditions.checkNotNull(networkTaskManager, "Cannot return null from a non-@Nullable component method");
        ContentFragmentSetters.setNetworkTasks(instance, networkTaskManager);
        ChatUnreadCounter chatUnreadCounter = this.appDependencies.getChatUnreadCounter();
        Preconditions.checkNotNull(chatUnreadCounter, "Cannot return null from a non-@Nullable component method");
        ContentFragmentSetters.setChatManager(instance, chatUnreadCounter);
        AnalyticsTracker analyticsTracker = this.appDependencies.getAnalyticsTracker();
        Preconditions.checkNotNull(analyticsTracker, "Cannot return null from a non-@Nullable component method");
        ContentFragmentSetters.setConfigManager(instance, analyticsTracker);
        // The adapter and presenter come from the scoped providers, so every fragment injected by
        // this component shares them.
        UserListFragmentBinder.applyAdapter(instance, this.settingsProvider.get());
        ChatFragmentInjector.injectPresenter(instance, this.holderProvider.get());
        return instance;
    }

    /**
     * Fills the presenter's repositories and services. The first get() on each scoped provider
     * creates the service; later presenters reuse it.
     */
    private ChatPresenter populateHolder(ChatPresenter instance) {
        ListRepositoryBinder.bindEventTypeRepository(instance, this.navigationProvider
                .get());
        ListRepositoryBinder.bindSportRepository(instance, this.featureOneProvider
                .get());
        ListRepositoryBinder.bindSublocalityRepository(instance, this.featureTwoProvider
                .get());
        ServiceInjector.injectUserService(instance, this.featureThreeProvider
                .get());
        ServiceInjector.injectListService(instance, this.featureFourProvider
                .get());
        ServiceInjector.injectStatusService(instance, this.featureFiveProvider
                .get());
        ChatPresenterInjector.injectThreadService(instance, this.featureSixProvider.get());
        return instance;
    }

    @Override
    public void injectPresenter(ChatPresenter target) {
        populateHolder(target);
    }

    @Override
    public void injectView(ChatFragment target) {
        populateActivity(target);
    }

    /**
     * The field must be assigned before initialize, because populateActivity reads appDependencies
     * later.
     */
    private DaggerChatComponent(ChatModule chatModuleParam, ServiceModuleStub serviceModuleParam, AppComponent appDependenciesParam) {
        this.appDependencies = appDependenciesParam;
        initialize(chatModuleParam, serviceModuleParam, appDependenciesParam);
    }

    /**
     * Builder for DaggerChatComponent. ChatModule and AppComponent are required, and the service module
     * gets a default.
     */
    public static final class Builder {
        private ChatModule chatModule;

        private ServiceModuleStub serviceModule;

        private AppComponent appDependencies;

        public Builder coreComponent(AppComponent coreComponent) {
            // Passing null fails at once here with an NPE, instead of later in build().
            this.appDependencies = Preconditions.<AppComponent>checkNotNull(coreComponent);
            return this;
        }

        /**
         * A missing chatModule or coreComponent throws IllegalStateException. A missing service
         * module is replaced by a new ServiceModuleStub.
         */
        public ChatComponent build() {
            Preconditions.checkBuilderRequirement(this.chatModule, ChatModule.class);
            if (this.serviceModule == null)
                this.serviceModule = new ServiceModuleStub();
            Preconditions.checkBuilderRequirement(this.appDependencies, AppComponent.class);
            return new DaggerChatComponent(this.chatModule, this.serviceModule, this.appDependencies);
        }

        public Builder appModule(ChatModule appModule) {
            this.chatModule = Preconditions.<ChatModule>checkNotNull(appModule);
            return this;
        }

        /**
         * Private, so the builder can only be made through DaggerChatComponent.builder().
         */
        private Builder() {}
    }

    /**
     * Each of these adapters reads the AppComponent on every get() and throws NPE if it returns
     * null.
     */
    private static class StateProvider implements Provider<ThrowableChannel> {
        private final AppComponent appDependencies;

        StateProvider(AppComponent appDependencies) {
            this.appDependencies = appDependencies;
        }

        @Override
        public ThrowableChannel get() {
            return Preconditions.<ThrowableChannel>checkNotNull(this.appDependencies.getThrowableChannel(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ConfigProvider implements Provider<EventChannel> {
        private final AppComponent appDependencies;

        ConfigProvider(AppComponent appDependencies) {
            this.appDependencies = appDependencies;
        }

        @Override
        public EventChannel get() {
            return Preconditions.<EventChannel>checkNotNull(this.appDependencies.getSession(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class PrefsProvider implements Provider<ExceptionRegistry> {
        private final AppComponent appDependencies;

        PrefsProvider(AppComponent appDependencies) {
            this.appDependencies = appDependencies;
        }

        @Override
        public ExceptionRegistry get() {
            return Preconditions.<ExceptionRegistry>checkNotNull(this.appDependencies.getTaskRunner(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SessionProvider implements Provider<SessionStorage> {
        private final AppComponent appDependencies;

        SessionProvider(AppComponent appDependencies) {
            this.appDependencies = appDependencies;
        }

        @Override
        public SessionStorage get() {
            return Preconditions.<SessionStorage>checkNotNull(this.appDependencies.getSessionStorage(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApiProvider implements Provider<ApiInterface> {
        private final AppComponent appDependencies;

        ApiProvider(AppComponent appDependencies) {
            this.appDependencies = appDependencies;
        }

        @Override
        public ApiInterface get() {
            return Preconditions.<ApiInterface>checkNotNull(this.appDependencies.getApi(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
