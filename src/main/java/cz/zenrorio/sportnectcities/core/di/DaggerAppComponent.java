/*
 * Wires the application's object graph: the Builder collects five modules, the constructor runs
 * initialize once to build a provider for every dependency, and the getters and inject then read
 * those providers. Most providers are wrapped in DoubleCheck, so the first get builds the object
 * and every later get returns that same instance for this component. The four service providers
 * made by the newapi service factories are not wrapped, so nothing here caches what they return.
 * Later providers take earlier ones as arguments, which makes the order of assignments in
 * initialize matter. getThirdParty is the one result not read from a stored provider.
 */
package cz.zenrorio.sportnectcities.core.di;

import cz.zenrorio.sportnectcities.AppComponentInstaller_MembersInjector;
import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.chat.ChatUnreadCounter;
import cz.zenrorio.sportnectcities.core.CredentialSaver;
import cz.zenrorio.sportnectcities.core.OnlineStatusMonitor;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import common.lib.thirdparty.integration.bridge.ThirdPartyBridge;
import cz.zenrorio.sportnectcities.core.factory.NetworkModuleProvideApiFactory;
import cz.zenrorio.sportnectcities.core.factory.NetworkModuleProvideStoreFactory;
import cz.zenrorio.sportnectcities.core.network.NetworkTaskManager;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.AccessCheckService;
import cz.zenrorio.sportnectcities.core.newapi.service.AccessCheckServiceFactory;
import cz.zenrorio.sportnectcities.core.newapi.service.LoggedUserService;
import cz.zenrorio.sportnectcities.core.newapi.service.LoggedUserServiceFactory;
import cz.zenrorio.sportnectcities.core.newapi.service.NotificationsService;
import cz.zenrorio.sportnectcities.core.newapi.service.NotificationsServiceFactory;
import cz.zenrorio.sportnectcities.core.newapi.service.UnreadMessagesCountService;
import cz.zenrorio.sportnectcities.core.newapi.service.UnreadMessagesCountServiceFactory;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.LatestItemChannel;
import cz.zenrorio.sportnectcities.core.rx.LatestValueChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.forceemail.EmailGate;
import cz.zenrorio.sportnectcities.integrations.analytics.AnalyticsTracker;
import cz.zenrorio.sportnectcities.remote.config.RemoteConfigManager;
import cz.zenrorio.sportnectcities.main.DeepLinkRouter;
import cz.zenrorio.sportnectcities.notifications.NotificationBadgeManager;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a field only because getThirdParty needs the module on every call; the other modules
   * are used just inside initialize.
   */
  private final AppModule applicationModule;

  /**
   * Every provider field is assigned once, in initialize, so none is null once the constructor has
   * returned.
   */
  private Provider<SessionStorage> providesPreferencesProvider;

  private Provider<LatestItemChannel> provideTeamRepositoryProvider;

  private Provider<ThrowableChannel> provideSessionStoreProvider;

  private Provider<ApiInterface> providesApiProvider;

  private Provider<EventChannel> provideSettingsStoreProvider;

  private Provider<ExceptionRegistry> providesStoreProvider;

  private Provider<NotificationsService> provideAuthServiceProvider;

  private Provider<NotificationBadgeManager> providesRepositoryProvider;

  private Provider<LatestValueChannel> provideUserRepositoryProvider;

  private Provider<RemoteConfigManager> providesSettingsProvider;

  private Provider<AnalyticsTracker> providesAccountProvider;

  private Provider<NetworkTaskManager> provideNetworkProvider;

  private Provider<CredentialSaver> providesCoreServiceProvider;

  private Provider<UnreadMessagesCountService> provideEventsServiceProvider;

  private Provider<ChatUnreadCounter> providesChatProvider;

  private Provider<AccessCheckService> provideForceEmailServiceProvider;

  private Provider<DeepLinkRouter> providesMainProvider;

  private Provider<LoggedUserService> provideProfileServiceProvider;

  private Provider<EmailGate> providesForceEmailProvider;

  private Provider<OnlineStatusMonitor> providesSessionProvider;

  /**
   * Private; instances come only from Builder.build, which has already checked or defaulted every
   * module.
   */
  private DaggerAppComponent(
      AppModule applicationModuleParam,
      cz.zenrorio.sportnectcities.core.factory.NetworkModule coreModuleParam,
      DataModule dataModuleParam,
      CoreModule sessionModuleParam,
      NetworkModule networkModuleParam) {
    this.applicationModule = applicationModuleParam;
    // initialize must finish before any getter is used, since every getter reads a field it
    // assigns.
    initialize(applicationModuleParam, coreModuleParam, dataModuleParam, sessionModuleParam, networkModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppModule applicationModuleParam,
      final cz.zenrorio.sportnectcities.core.factory.NetworkModule coreModuleParam, final DataModule dataModuleParam,
      final CoreModule sessionModuleParam,
      final NetworkModule networkModuleParam) {
    // DoubleCheck.provider caches the first result of the wrapped factory, so every reader in this
    // component gets the same SessionStorage.
    this.providesPreferencesProvider = dagger.internal.DoubleCheck.provider(ProvideCoreFactory.create(sessionModuleParam));
    this.provideTeamRepositoryProvider = dagger.internal.DoubleCheck.provider(TeamRepositoryFactory.create(dataModuleParam));
    this.provideSessionStoreProvider = dagger.internal.DoubleCheck.provider(SessionStoreFactory.create(dataModuleParam));
    this.providesApiProvider = dagger.internal.DoubleCheck.provider(NetworkModuleProvideApiFactory.create(coreModuleParam));
    this.provideSettingsStoreProvider = dagger.internal.DoubleCheck.provider(SettingsStoreFactory.create(dataModuleParam));
    // The five providers assigned so far are the inputs of every service factory below, so these
    // assignments must stay first; a factory created earlier would capture a null field.
    this.providesStoreProvider = dagger.internal.DoubleCheck.provider(NetworkModuleProvideStoreFactory.create(coreModuleParam));
    // Reads the api, preferences, store, settings-store and session-store providers, so lines 97
    // to 102 must run first. This one is not wrapped in DoubleCheck.provider.
    this.provideAuthServiceProvider = NotificationsServiceFactory.create(providesApiProvider, providesPreferencesProvider, providesStoreProvider, provideSettingsStoreProvider, provideSessionStoreProvider);
    // Uses provideAuthServiceProvider from the statement above; the manager itself is cached by
    // DoubleCheck, while the service provider it receives is not.
    this.providesRepositoryProvider = dagger.internal.DoubleCheck.provider(ProvideRepositoryFactory.create(applicationModuleParam, provideAuthServiceProvider));
    this.provideUserRepositoryProvider = dagger.internal.DoubleCheck.provider(UserRepositoryFactory.create(dataModuleParam));
    this.providesSettingsProvider = dagger.internal.DoubleCheck.provider(ProvideSettingsFactory.create(applicationModuleParam));
    this.providesAccountProvider = dagger.internal.DoubleCheck.provider(ProvideAccountFactory.create(applicationModuleParam));
    // This NetworkModule is the one from this package, unlike coreModuleParam, which is the
    // NetworkModule class from core.factory.
    this.provideNetworkProvider = dagger.internal.DoubleCheck.provider(NetworkClientFactory.create(networkModuleParam));
    this.providesCoreServiceProvider = dagger.internal.DoubleCheck.provider(ProvideCoreServiceFactory.create(sessionModuleParam));
    // Not cached, like the notifications service provider; it must be assigned before
    // providesChatProvider, which takes it as an argument.
    this.provideEventsServiceProvider = UnreadMessagesCountServiceFactory.create(providesApiProvider, providesPreferencesProvider, providesStoreProvider, provideSettingsStoreProvider, provideSessionStoreProvider);
    this.providesChatProvider = dagger.internal.DoubleCheck.provider(ProvideChatFactory.create(applicationModuleParam, providesPreferencesProvider, provideEventsServiceProvider));
    // Same shape: the access-check provider feeds providesMainProvider on the next statement, so
    // the two must keep this order.
    this.provideForceEmailServiceProvider = AccessCheckServiceFactory.create(providesApiProvider, providesPreferencesProvider, providesStoreProvider, provideSettingsStoreProvider, provideSessionStoreProvider);
    this.providesMainProvider = dagger.internal.DoubleCheck.provider(ProvideMainFactory.create(applicationModuleParam, providesPreferencesProvider, provideForceEmailServiceProvider));
    // The logged-user provider feeds providesForceEmailProvider next; keep this order.
    this.provideProfileServiceProvider = LoggedUserServiceFactory.create(providesApiProvider, providesPreferencesProvider, providesStoreProvider, provideSettingsStoreProvider, provideSessionStoreProvider);
    this.providesForceEmailProvider = dagger.internal.DoubleCheck.provider(ProvideForceEmailFactory.create(applicationModuleParam, providesPreferencesProvider, provideProfileServiceProvider));
    // Needs only the application module, so its position here carries no dependency.
    this.providesSessionProvider = dagger.internal.DoubleCheck.provider(ProvideSessionFactory.create(applicationModuleParam));
  }

  @Override
  public void inject(SportApplication app) {
    // Delegates to injectSportApplication; its return value is dropped because the same instance
    // comes back.
    injectSportApplication(app);
  }

  @Override
  public DeepLinkRouter getDeepLinkRouter() {
    // Like every getter here except getThirdParty, returns the DoubleCheck-cached instance, so
    // repeated calls return the same object for the life of this component.
    return providesMainProvider.get();
  }

  @Override
  public AnalyticsTracker getAnalyticsTracker() {
    return providesAccountProvider.get();
  }

  @Override
  public RemoteConfigManager getSettings() {
    return providesSettingsProvider.get();
  }

  @Override
  public OnlineStatusMonitor getCoreService() {
    // Comes from the application module's ProvideSessionFactory, not from the CoreModule passed as
    // sessionModule.
    return providesSessionProvider.get();
  }

  @Override
  public CredentialSaver getCredentialSaver() {
    // Built from the CoreModule given to Builder.sessionModule.
    return providesCoreServiceProvider.get();
  }

  @Override
  public EmailGate getForceEmail() {
    return providesForceEmailProvider.get();
  }

  @Override
  public NotificationBadgeManager getRepository() {
    return providesRepositoryProvider.get();
  }

  /**
   * Reads the preferences, network and chat providers on every call. Its result comes from
   * ProvideThirdPartyFactory and is not held in a field here.
   */
  @Override
  public ThirdPartyBridge getThirdParty() {
    // Each of the three arguments comes from a DoubleCheck-cached provider, so repeated calls pass
    // the same instances and only the ProvideThirdPartyFactory call repeats.
    return ProvideThirdPartyFactory.provideThirdParty(applicationModule, providesPreferencesProvider.get(), provideNetworkProvider.get(), providesChatProvider.get());
  }

  @Override
  public SessionStorage getSessionStorage() {
    return providesPreferencesProvider.get();
  }

  @Override
  public ChatUnreadCounter getChatUnreadCounter() {
    return providesChatProvider.get();
  }

  @Override
  public NetworkTaskManager getNetworkTaskManager() {
    return provideNetworkProvider.get();
  }

  private SportApplication injectSportApplication(SportApplication instance) {
    // Injects the same cached instances that getSessionStorage, getStore and getThrowableChannel
    // return, so the application and the other readers share them.
    AppComponentInstaller_MembersInjector.injectStorage(instance, providesPreferencesProvider.get());
    AppComponentInstaller_MembersInjector.injectRepository(instance, provideTeamRepositoryProvider.get());
    AppComponentInstaller_MembersInjector.injectSessionStore(instance, provideSessionStoreProvider.get());
    return instance;
  }

  @Override
  public ApiInterface getApi() {
    return providesApiProvider.get();
  }

  @Override
  public LatestItemChannel getStore() {
    // Returns the LatestItemChannel that is also injected into the application as its repository.
    return provideTeamRepositoryProvider.get();
  }

  @Override
  public EventChannel getSession() {
    // Returns the DataModule's EventChannel, the one passed as the settings store to the service
    // factories.
    return provideSettingsStoreProvider.get();
  }

  @Override
  public ExceptionRegistry getTaskRunner() {
    return providesStoreProvider.get();
  }

  @Override
  public LatestValueChannel getLatestValueChannel() {
    return provideUserRepositoryProvider.get();
  }

  @Override
  public ThrowableChannel getThrowableChannel() {
    // Returns the ThrowableChannel that is also injected into the application as its session
    // store.
    return provideSessionStoreProvider.get();
  }

  /**
   * Collects the modules for one component; only three have setters, so the core.factory
   * NetworkModule and the DataModule are always created by build with their no-argument
   * constructors.
   */
  public static final class Builder {
    private AppModule applicationModule;

    private cz.zenrorio.sportnectcities.core.factory.NetworkModule coreModule;

    private DataModule dataModule;

    private CoreModule sessionModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder applicationModule(AppModule applicationModule) {
      // A null module fails here with a NullPointerException instead of at build time.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder sessionModule(CoreModule sessionModule) {
      this.sessionModule = Preconditions.checkNotNull(sessionModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * applicationModule, sessionModule and networkModule must have been set, or
     * checkBuilderRequirement throws an IllegalStateException naming the missing class. Calling
     * build twice reuses the defaults created on the first call, though each component still
     * builds its own cached instances from them.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, AppModule.class);
      if (coreModule == null) {
        this.coreModule = new cz.zenrorio.sportnectcities.core.factory.NetworkModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      Preconditions.checkBuilderRequirement(sessionModule, CoreModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      return new DaggerAppComponent(applicationModule, coreModule, dataModule, sessionModule, networkModule);
    }
  }
}
