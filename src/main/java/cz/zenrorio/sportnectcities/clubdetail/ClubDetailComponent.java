/*
 * Wires the club detail screen's dependencies. A Builder collects a ClubDetailModule and an
 * AppComponent, and the constructor's initialize call builds a provider graph in which the module
 * outputs and the three stored services are each wrapped in DoubleCheck, so one instance of each
 * lives per component. App-level objects come through small Provider adapters that re-query the
 * AppComponent on every get() and reject null. The three fragment inject overloads each copy nine
 * AppComponent values into the fragment, then add the shared GroupViewModel and that fragment's
 * extra objects. inject(GroupViewModel) separately fills that view model's three loaders.
 */
package cz.zenrorio.sportnectcities.clubdetail;

import cz.zenrorio.sportnectcities.integrations.analytics.AnalyticsTracker;
import cz.zenrorio.sportnectcities.chat.ChatUnreadCounter;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.di.module.MemberServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.TeamServiceProvider;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.ClosestTreeService;
import cz.zenrorio.sportnectcities.core.newapi.service.FullTreeService;
import cz.zenrorio.sportnectcities.core.newapi.service.GroupDetailService;
import cz.zenrorio.sportnectcities.core.factory.ClosestTreeServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ClubServiceProvider;
import cz.zenrorio.sportnectcities.core.factory.GroupDetailServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.PlayerServiceProvider;
import cz.zenrorio.sportnectcities.core.fragment.ContentFragmentSetters;
import cz.zenrorio.sportnectcities.core.fragment.FragmentSetters;
import cz.zenrorio.sportnectcities.core.network.NetworkTaskManager;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.LatestItemChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.main.DeepLinkRouter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClubDetailComponent implements Listener {
  /**
   * The fragment inject methods read their app-level values straight from this field on every
   * call, not through the provider fields below.
   */
  private final AppComponent coreComponent;

  private Provider<ApiInterface> apiInterfaceProvider;

  private Provider<EventChannel> eventChannelProvider;

  private Provider<ThrowableChannel> throwableChannelProvider;

  private Provider<ClosestTreeService> closestTreeServiceProvider;

  private Provider<ContactAndLocationAdapter> adapterProvider;

  private Provider<EventLoadablesHolder> listsHolderProvider;

  /**
   * This provider is DoubleCheck-wrapped, so the ClubDetailFragment, GroupInfoFragment and
   * ContactListFragment injected by one component all receive the same GroupViewModel instance.
   */
  private Provider<GroupViewModel> groupViewModelProvider;

  private Provider<GroupDetailService> groupDetailServiceProvider;

  private Provider<SessionStorage> sessionProvider;

  private Provider<FullTreeService> fullTreeServiceProvider;

  private Provider<ContactListViewModel> itemViewModelProvider;

  private Provider<ExceptionRegistry> exceptionRegistryProvider;

  /**
   * This is the only way to obtain a Builder, because the Builder constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the provider graph once per component. DoubleCheck.provider memoizes: the first get()
   * creates the object and later calls return that same object, so anything wrapped here is a
   * single instance for this component's lifetime.
   */
  private void initialize(final ClubDetailModule clubDetailModule, final ServiceModuleStub serviceModuleStub, final AppComponent appComponent) {
    // sessionProvider is assigned inline in this first statement because the service factories
    // further down take it as an argument. Moving the assignment below them would hand those
    // factories null.
    groupViewModelProvider = DoubleCheck.provider(ClubDetailModuleProvidePresenterFactory.create(clubDetailModule, sessionProvider = new CoreProvider(appComponent)));
    // One EventLoadablesHolder per component, handed to GroupInfoFragment as its lists holder.
    listsHolderProvider = DoubleCheck.provider(ClubDetailModuleProvideFormatterFactory.create(clubDetailModule));
    // One ContactListViewModel per component, injected into ContactListFragment as its item view
    // model.
    itemViewModelProvider = DoubleCheck.provider(ClubDetailModuleProvideControllerFactory.create(clubDetailModule));
    // One ContactAndLocationAdapter per component, injected into ContactListFragment.
    adapterProvider = DoubleCheck.provider(ClubDetailModuleProvideRouterFactory.create(clubDetailModule));
    // These four adapters are not wrapped in DoubleCheck. Each get() asks the AppComponent again
    // and throws NullPointerException if the answer is null.
    apiInterfaceProvider = new ApiServiceProvider(appComponent);
    exceptionRegistryProvider = new ExceptionRegistryProvider(appComponent);
    eventChannelProvider = new EventChannelProvider(appComponent);
    throwableChannelProvider = new ThrowableChannelProvider(appComponent);
    // The three stored services take the same six inputs, with serviceModuleStub being the
    // instance created in Builder.build(). Being DoubleCheck-wrapped, each service is created on
    // its first get() and reused for every later GroupViewModel injection.
    closestTreeServiceProvider = DoubleCheck.provider(ClosestTreeServiceFactory.create(serviceModuleStub, apiInterfaceProvider, sessionProvider, exceptionRegistryProvider, eventChannelProvider, throwableChannelProvider));
    groupDetailServiceProvider = DoubleCheck.provider(GroupDetailServiceFactory.create(serviceModuleStub, apiInterfaceProvider, sessionProvider, exceptionRegistryProvider, eventChannelProvider, throwableChannelProvider));
    // PlayerServiceProvider's product is stored as the FullTreeService and is later injected into
    // GroupViewModel as its parameters store.
    fullTreeServiceProvider = DoubleCheck.provider(PlayerServiceProvider.create(serviceModuleStub, apiInterfaceProvider, sessionProvider, exceptionRegistryProvider, eventChannelProvider, throwableChannelProvider));
    // These providers are created but not stored
    DoubleCheck.provider(ClubServiceProvider.create(serviceModuleStub, apiInterfaceProvider, sessionProvider, exceptionRegistryProvider, eventChannelProvider, throwableChannelProvider));
    DoubleCheck.provider(TeamServiceProvider.create(serviceModuleStub, apiInterfaceProvider, sessionProvider, exceptionRegistryProvider, eventChannelProvider, throwableChannelProvider));
    DoubleCheck.provider(MemberServiceFactory.create(serviceModuleStub, apiInterfaceProvider, sessionProvider, exceptionRegistryProvider, eventChannelProvider, throwableChannelProvider));
    DoubleCheck.provider(ClubDetailModuleProvidePastEventFilterFactory.create(clubDetailModule));
  }

  /**
   * Fills a ClubDetailFragment. Nine values are read fresh from coreComponent, each is
   * null-checked (a null throws NullPointerException with the quoted message), and each is passed
   * to FragmentSetters or ContentFragmentSetters. The GroupViewModel from the cached provider is
   * injected last.
   */
  private ClubDetailFragment injectMainScreenFields(final ClubDetailFragment clubDetailFragment) {
    final EventChannel breadConsumer = coreComponent.getSession();
    Preconditions.checkNotNull(breadConsumer, "Cannot return null from a non-@Nullable component method");
    FragmentSetters.setScreenListener(clubDetailFragment, breadConsumer);
    final ThrowableChannel screenAction = coreComponent.getThrowableChannel();
    Preconditions.checkNotNull(screenAction, "Cannot return null from a non-@Nullable component method");
    FragmentSetters.setViewModel(clubDetailFragment, screenAction);
    final LatestItemChannel store = coreComponent.getStore();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    FragmentSetters.setScreenConfig(clubDetailFragment, store);
    final DeepLinkRouter mainNavigator = coreComponent.getDeepLinkRouter();
    Preconditions.checkNotNull(mainNavigator, "Cannot return null from a non-@Nullable component method");
    ContentFragmentSetters.setMainNavigator(clubDetailFragment, mainNavigator);
    final ExceptionRegistry exceptionRegistry = coreComponent.getTaskRunner();
    Preconditions.checkNotNull(exceptionRegistry, "Cannot return null from a non-@Nullable component method");
    ContentFragmentSetters.setScreenAction(clubDetailFragment, exceptionRegistry);
    final SessionStorage router = coreComponent.getSessionStorage();
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable component method");
    ContentFragmentSetters.setRouter(clubDetailFragment, router);
    final NetworkTaskManager networkTasks = coreComponent.getNetworkTaskManager();
    Preconditions.checkNotNull(networkTasks, "Cannot return null from a non-@Nullable component method");
    ContentFragmentSetters.setNetworkTasks(clubDetailFragment, networkTasks);
    final ChatUnreadCounter chatManager = coreComponent.getChatUnreadCounter();
    Preconditions.checkNotNull(chatManager, "Cannot return null from a non-@Nullable component method");
    ContentFragmentSetters.setChatManager(clubDetailFragment, chatManager);
    final AnalyticsTracker configManager = coreComponent.getAnalyticsTracker();
    Preconditions.checkNotNull(configManager, "Cannot return null from a non-@Nullable component method");
    ContentFragmentSetters.setConfigManager(clubDetailFragment, configManager);
    // This comes from the DoubleCheck provider, so it is the same GroupViewModel the other two
    // fragments get. Its loaders are not set here; that happens only through
    // inject(GroupViewModel).
    ClubDetailInjector.injectPresenter(clubDetailFragment, groupViewModelProvider.get());
    return clubDetailFragment;
  }

  /**
   * Sets a GroupViewModel's three loaders from the cached services: ClosestTreeService as the
   * division loader, GroupDetailService as the group loader, and FullTreeService as the parameters
   * store. Inside this component this runs only when inject(GroupViewModel) is called; the
   * instance handed out by groupViewModelProvider is not routed through here.
   */
  private GroupViewModel injectFragmentFields(final GroupViewModel groupViewModel) {
    GroupViewModelInjector.injectDivisionLoader(groupViewModel, closestTreeServiceProvider.get());
    GroupViewModelInjector.injectGroupLoader(groupViewModel, groupDetailServiceProvider.get());
    GroupViewModelInjector.injectParametersStore(groupViewModel, fullTreeServiceProvider.get());
    return groupViewModel;
  }

  /**
   * Reads the same nine null-checked AppComponent values in the same order as the
   * ClubDetailFragment path, then adds the shared GroupViewModel and the cached
   * EventLoadablesHolder.
   */
  private GroupInfoFragment injectListEntryFields(final GroupInfoFragment groupInfoFragment) {
    final EventChannel breadConsumer = coreComponent.getSession();
    Preconditions.checkNotNull(breadConsumer, "Cannot return null from a non-@Nullable component method");
    FragmentSetters.setScreenListener(groupInfoFragment, breadConsumer);
    final ThrowableChannel screenAction = coreComponent.getThrowableChannel();
    Preconditions.checkNotNull(screenAction, "Cannot return null from a non-@Nullable component method");
    FragmentSetters.setViewModel(groupInfoFragment, screenAction);
    final LatestItemChannel store = coreComponent.getStore();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    FragmentSetters.setScreenConfig(groupInfoFragment, store);
    final DeepLinkRouter mainNavigator = coreComponent.getDeepLinkRouter();
    Preconditions.checkNotNull(mainNavigator, "Cannot return null from a non-@Nullable component method");
    ContentFragmentSetters.setMainNavigator(groupInfoFragment, mainNavigator);
    final ExceptionRegistry exceptionRegistry = coreComponent.getTaskRunner();
    Preconditions.checkNotNull(exceptionRegistry, "Cannot return null from a non-@Nullable component method");
    ContentFragmentSetters.setScreenAction(groupInfoFragment, exceptionRegistry);
    final SessionStorage router = coreComponent.getSessionStorage();
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable component method");
    ContentFragmentSetters.setRouter(groupInfoFragment, router);
    final NetworkTaskManager networkTasks = coreComponent.getNetworkTaskManager();
    Preconditions.checkNotNull(networkTasks, "Cannot return null from a non-@Nullable component method");
    ContentFragmentSetters.setNetworkTasks(groupInfoFragment, networkTasks);
    final ChatUnreadCounter chatManager = coreComponent.getChatUnreadCounter();
    Preconditions.checkNotNull(chatManager, "Cannot return null from a non-@Nullable component method");
    ContentFragmentSetters.setChatManager(groupInfoFragment, chatManager);
    final AnalyticsTracker configManager = coreComponent.getAnalyticsTracker();
    Preconditions.checkNotNull(configManager, "Cannot return null from a non-@Nullable component method");
    ContentFragmentSetters.setConfigManager(groupInfoFragment, configManager);
    GroupInfoFragmentInjector.injectViewModel(groupInfoFragment, groupViewModelProvider.get());
    GroupInfoFragmentInjector.injectListsHolder(groupInfoFragment, listsHolderProvider.get());
    return groupInfoFragment;
  }

  /**
   * Reads the same nine AppComponent values again, then adds three component-scoped objects: the
   * shared GroupViewModel, the ContactListViewModel as item view model, and the
   * ContactAndLocationAdapter.
   */
  private ContactListFragment injectAdapterFields(final ContactListFragment contactListFragment) {
    final EventChannel breadConsumer = coreComponent.getSession();
    Preconditions.checkNotNull(breadConsumer, "Cannot return null from a non-@Nullable component method");
    FragmentSetters.setScreenListener(contactListFragment, breadConsumer);
    final ThrowableChannel screenAction = coreComponent.getThrowableChannel();
    Preconditions.checkNotNull(screenAction, "Cannot return null from a non-@Nullable component method");
    FragmentSetters.setViewModel(contactListFragment, screenAction);
    final LatestItemChannel store = coreComponent.getStore();
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
    FragmentSetters.setScreenConfig(contactListFragment, store);
    final DeepLinkRouter mainNavigator = coreComponent.getDeepLinkRouter();
    Preconditions.checkNotNull(mainNavigator, "Cannot return null from a non-@Nullable component method");
    ContentFragmentSetters.setMainNavigator(contactListFragment, mainNavigator);
    final ExceptionRegistry exceptionRegistry = coreComponent.getTaskRunner();
    Preconditions.checkNotNull(exceptionRegistry, "Cannot return null from a non-@Nullable component method");
    ContentFragmentSetters.setScreenAction(contactListFragment, exceptionRegistry);
    final SessionStorage router = coreComponent.getSessionStorage();
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable component method");
    ContentFragmentSetters.setRouter(contactListFragment, router);
    final NetworkTaskManager networkTasks = coreComponent.getNetworkTaskManager();
    Preconditions.checkNotNull(networkTasks, "Cannot return null from a non-@Nullable component method");
    ContentFragmentSetters.setNetworkTasks(contactListFragment, networkTasks);
    final ChatUnreadCounter chatManager = coreComponent.getChatUnreadCounter();
    Preconditions.checkNotNull(chatManager, "Cannot return null from a non-@Nullable component method");
    ContentFragmentSetters.setChatManager(contactListFragment, chatManager);
    final AnalyticsTracker configManager = coreComponent.getAnalyticsTracker();
    Preconditions.checkNotNull(configManager, "Cannot return null from a non-@Nullable component method");
    ContentFragmentSetters.setConfigManager(contactListFragment, configManager);
    ContactListFragmentInjector.injectViewModel(contactListFragment, groupViewModelProvider.get());
    ContactListFragmentInjector.injectItemViewModel(contactListFragment, itemViewModelProvider.get());
    ContactListFragmentInjector.injectAdapter(contactListFragment, adapterProvider.get());
    return contactListFragment;
  }

  @Override
  public void inject(final EventLoadablesHolder eventLoadablesHolder) {
  }

  /**
   * Each fragment overload delegates to its private helper and discards the return value, which is
   * the same object that was passed in.
   */
  @Override
  public void inject(final GroupInfoFragment groupInfoFragment) {
    injectListEntryFields(groupInfoFragment);
  }

  @Override
  public void inject(final ContactListFragment contactListFragment) {
    injectAdapterFields(contactListFragment);
  }

  @Override
  public void inject(final ClubDetailFragment clubDetailFragment) {
    injectMainScreenFields(clubDetailFragment);
  }

  @Override
  public void inject(final GroupViewModel groupViewModel) {
    injectFragmentFields(groupViewModel);
  }

  /**
   * coreComponent is stored before initialize, so it is set for any later inject call. initialize
   * itself uses the appComponent argument directly.
   */
  private ClubDetailComponent(final ClubDetailModule clubDetailModule, final ServiceModuleStub serviceModuleStub,
  final AppComponent appComponent) {
    coreComponent = appComponent;
    initialize(clubDetailModule, serviceModuleStub, appComponent);
  }

  /**
   * Collects the ClubDetailModule and the AppComponent. Both setters reject null immediately, and
   * build() rejects a value that was never set.
   */
  public static final class Builder {
    private AppComponent coreComponent;

    private ClubDetailModule injectionModule;

    private ServiceModuleStub coreModule;

    public Builder coreComponent(final AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      coreComponent = appComponent;
      return this;
    }

    /**
     * Throws IllegalStateException if injectionModule or coreComponent was never set. The Builder
     * has no setter for coreModule, so the first build() creates a ServiceModuleStub and a
     * repeated build() on the same Builder reuses it. Each build() still returns a new component
     * with its own cached providers.
     */
    public Listener build() {
      Preconditions.checkBuilderRequirement(injectionModule, ClubDetailModule.class);
      if (coreModule == null) {
        coreModule = new ServiceModuleStub();
      }
      Preconditions.checkBuilderRequirement(coreComponent, AppComponent.class);
      // The component is returned typed as Listener, so callers reach it through that interface's
      // inject overloads.
      return new ClubDetailComponent(injectionModule, coreModule, coreComponent);
    }

    public Builder injectionModule(final ClubDetailModule clubDetailModule) {
      Preconditions.checkNotNull(clubDetailModule);
      injectionModule = clubDetailModule;
      return this;
    }

    private Builder() {
    }
  }

  /**
   * Adapts AppComponent.getApi() to Provider without caching. Every get() queries the AppComponent
   * and throws NullPointerException on a null result.
   */
  private static class ApiServiceProvider implements Provider<ApiInterface> {
    private final AppComponent coreComponent;

    ApiServiceProvider(final AppComponent appComponent) {
      coreComponent = appComponent;
    }

    @Override
    public ApiInterface get() {
      final ApiInterface api = coreComponent.getApi();
      Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
      return api;
    }
  }

  /**
   * Supplies the EventChannel returned by AppComponent.getSession(), re-read on each get() and
   * rejected if null.
   */
  private static class EventChannelProvider implements Provider<EventChannel> {
    private final AppComponent coreComponent;

    EventChannelProvider(final AppComponent appComponent) {
      coreComponent = appComponent;
    }

    @Override
    public EventChannel get() {
      final EventChannel session = coreComponent.getSession();
      Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable component method");
      return session;
    }
  }

  /**
   * Supplies AppComponent.getThrowableChannel() on each get() and rejects a null result.
   */
  private static class ThrowableChannelProvider implements Provider<ThrowableChannel> {
    private final AppComponent coreComponent;

    ThrowableChannelProvider(final AppComponent appComponent) {
      coreComponent = appComponent;
    }

    @Override
    public ThrowableChannel get() {
      final ThrowableChannel throwableChannel = coreComponent.getThrowableChannel();
      Preconditions.checkNotNull(throwableChannel, "Cannot return null from a non-@Nullable component method");
      return throwableChannel;
    }
  }

  /**
   * Supplies SessionStorage from getSessionStorage(). It serves as sessionProvider for the
   * GroupViewModel factory and for every service factory in initialize.
   */
  private static class CoreProvider implements Provider<SessionStorage> {
    private final AppComponent coreComponent;

    CoreProvider(final AppComponent appComponent) {
      coreComponent = appComponent;
    }

    @Override
    public SessionStorage get() {
      final SessionStorage sessionStorage = coreComponent.getSessionStorage();
      Preconditions.checkNotNull(sessionStorage, "Cannot return null from a non-@Nullable component method");
      return sessionStorage;
    }
  }

  /**
   * Supplies the ExceptionRegistry returned by AppComponent.getTaskRunner(), null-checked on every
   * get().
   */
  private static class ExceptionRegistryProvider implements Provider<ExceptionRegistry> {
    private final AppComponent coreComponent;

    ExceptionRegistryProvider(final AppComponent appComponent) {
      coreComponent = appComponent;
    }

    @Override
    public ExceptionRegistry get() {
      final ExceptionRegistry taskRunner = coreComponent.getTaskRunner();
      Preconditions.checkNotNull(taskRunner, "Cannot return null from a non-@Nullable component method");
      return taskRunner;
    }
  }
}
