/*
 * Builds the dependencies of the event list screen in the style of a Dagger component. The Builder
 * collects an EventDiscoveryCallback module and the parent AppComponent, then initialize wires one
 * Provider per dependency. The two inject methods push values into an EventListFragment and an
 * EventListView through static setter helpers. Values from the parent are fetched again on every
 * use through small adapter providers. The view model, the adapter and the six services are
 * wrapped in DoubleCheck, so each component instance creates them once and hands the same instance
 * to every injection.
 */
package cz.zenrorio.sportnectcities.events;

import cz.zenrorio.sportnectcities.core.factory.EventListServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.EventTypesServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.MatchServiceProvider;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.di.module.SportsServiceFactory;
import cz.zenrorio.sportnectcities.core.di.module.SublocalitiesServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.TeamServiceProvider;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.CountPreviousEventsService;
import cz.zenrorio.sportnectcities.core.newapi.service.CountRunningEventsService;
import cz.zenrorio.sportnectcities.core.newapi.service.EventListService;
import cz.zenrorio.sportnectcities.core.newapi.service.EventTypesService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportsService;
import cz.zenrorio.sportnectcities.core.newapi.service.SublocalitiesService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListRepositoryBinder;
import cz.zenrorio.sportnectcities.core.fragment.ContentFragmentSetters;
import cz.zenrorio.sportnectcities.core.fragment.FragmentSetters;
import cz.zenrorio.sportnectcities.core.di.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventComponentFactory implements EventComponent {
  /**
   * Read directly by populateFragment and through the five nested providers, which call it on
   * every get().
   */
  private final AppComponent parentComponent;

  /**
   * These five parent-backed providers are passed to each of the six service factories in one
   * fixed order: apiProvider, coreProvider, storageProvider, filterProvider, sortProvider.
   */
  private Provider<SessionStorage> coreProvider;

  private Provider<ExceptionRegistry> storageProvider;

  private Provider<EventChannel> filterProvider;

  private Provider<ThrowableChannel> sortProvider;

  private Provider<ApiInterface> apiProvider;

  /**
   * Memoized, so every populateFragment call injects this same EventListView and not a new one.
   */
  private Provider<EventListView> eventListViewModelProvider;

  /**
   * Memoized like the view model, so every injected fragment shares one adapter.
   */
  private Provider<EventListAdapter> eventListAdapterProvider;

  /**
   * The six service providers below are memoized, and populateViewModel binds them to the view
   * model.
   */
  private Provider<EventTypesService> repositoryProvider;

  private Provider<SportsService> eventsRepositoryProvider;

  private Provider<SublocalitiesService> eventsDataSourceProvider;

  private Provider<EventListService> serviceProvider;

  /**
   * Holds the CountRunningEventsService built by TeamServiceProvider, which
   * EventServiceBinder.bindFilter receives.
   */
  private Provider<CountRunningEventsService> pastServiceProvider;

  /**
   * Holds the CountPreviousEventsService built by MatchServiceProvider, which
   * EventServiceBinder.bindService receives.
   */
  private Provider<CountPreviousEventsService> runningServiceProvider;

  /**
   * Only Builder.build calls this, after it has checked that the module and the parent are set.
   */
  private EventComponentFactory(EventDiscoveryCallback moduleParam, ServiceModuleStub moduleHolderParam,
      AppComponent parentComponentParam) {
    this.parentComponent = parentComponentParam;
    initialize(moduleParam, moduleHolderParam, parentComponentParam);

  }

  /**
   * The component can be created only through the Builder returned here, because both constructors
   * are private.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final EventDiscoveryCallback moduleParam,
      final ServiceModuleStub moduleHolderParam, final AppComponent parentComponentParam) {
    // The view model and the adapter come from the module. DoubleCheck makes the first get()
    // create them and every later get() return the same pair.
    this.eventListViewModelProvider = DoubleCheck.provider(EventViewModelProvider.create(moduleParam));
    this.eventListAdapterProvider = DoubleCheck.provider(EventListAdapterProvider.create(moduleParam));
    // These providers must be assigned before the service factories below capture them. Moving
    // these lines after those calls would pass null providers into the factories.
    this.apiProvider = new ComponentApiProvider(parentComponentParam);
    this.coreProvider = new ComponentSessionProvider(parentComponentParam);
    this.storageProvider = new ComponentStorageProvider(parentComponentParam);
    this.filterProvider = new ComponentFilterProvider(parentComponentParam);
    this.sortProvider = new ComponentSortProvider(parentComponentParam);
    // Each service factory takes the same module stub and the same five providers. DoubleCheck
    // keeps one service per component, created on its first get().
    this.repositoryProvider = DoubleCheck.provider(EventTypesServiceFactory.create(moduleHolderParam, apiProvider, coreProvider, storageProvider, filterProvider, sortProvider));
    this.eventsRepositoryProvider = DoubleCheck.provider(SportsServiceFactory.create(moduleHolderParam, apiProvider, coreProvider, storageProvider, filterProvider, sortProvider));
    this.eventsDataSourceProvider = DoubleCheck.provider(SublocalitiesServiceFactory.create(moduleHolderParam, apiProvider, coreProvider, storageProvider, filterProvider, sortProvider));
    this.serviceProvider = DoubleCheck.provider(EventListServiceFactory.create(moduleHolderParam, apiProvider, coreProvider, storageProvider, filterProvider, sortProvider));
    this.pastServiceProvider = DoubleCheck.provider(TeamServiceProvider.create(moduleHolderParam, apiProvider, coreProvider, storageProvider, filterProvider, sortProvider));
    this.runningServiceProvider = DoubleCheck.provider(MatchServiceProvider.create(moduleHolderParam, apiProvider, coreProvider, storageProvider, filterProvider, sortProvider));
  }

  @Override
  public void injectFragment(EventListFragment fragment) {
    // populateFragment returns the filled fragment, but that value is not needed here.
    populateFragment(fragment);
  }

  @Override
  public void injectViewModel(EventListView eventListView) {
    // Fills whichever EventListView is passed, and it need not be the memoized one that
    // populateFragment hands out. Each call reuses the same service instances.
    populateViewModel(eventListView);
  }

  private EventListFragment populateFragment(EventListFragment instance) {
    // Parent values are read anew on every injection. If a parent getter returns null,
    // checkNotNull throws a NullPointerException with this message before the setters after it
    // run.
    FragmentSetters.setScreenListener(instance, Preconditions.checkNotNull(parentComponent.getSession(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setViewModel(instance, Preconditions.checkNotNull(parentComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setScreenConfig(instance, Preconditions.checkNotNull(parentComponent.getStore(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setMainNavigator(instance, Preconditions.checkNotNull(parentComponent.getDeepLinkRouter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setScreenAction(instance, Preconditions.checkNotNull(parentComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setRouter(instance, Preconditions.checkNotNull(parentComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setNetworkTasks(instance, Preconditions.checkNotNull(parentComponent.getNetworkTaskManager(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setChatManager(instance, Preconditions.checkNotNull(parentComponent.getChatUnreadCounter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setConfigManager(instance, Preconditions.checkNotNull(parentComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    // Component-owned values go in last, and these get() calls return the memoized view model and
    // adapter.
    EventFragmentInjector.injectViewModel(instance, eventListViewModelProvider.get());
    EventFragmentInjector.injectAdapter(instance, eventListAdapterProvider.get());
    return instance;
  }

  private EventListView populateViewModel(EventListView instance) {
    // Three repositories are bound through ListRepositoryBinder and three services through
    // EventServiceBinder. The first get() of each provider creates its service.
    ListRepositoryBinder.bindEventTypeRepository(instance, repositoryProvider.get());
    ListRepositoryBinder.bindSportRepository(instance, eventsRepositoryProvider.get());
    ListRepositoryBinder.bindSublocalityRepository(instance, eventsDataSourceProvider.get());
    EventServiceBinder.bindParamsProvider(instance, serviceProvider.get());
    EventServiceBinder.bindFilter(instance, pastServiceProvider.get());
    EventServiceBinder.bindService(instance, runningServiceProvider.get());
    return instance;
  }

  /**
   * Exposes parent getSessionStorage() as a Provider for the service factories. Like the other
   * nested providers, it caches nothing and asks the parent on every get().
   */
  private static final class ComponentSessionProvider implements Provider<SessionStorage> {
    private final AppComponent parentComponent;

    ComponentSessionProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public SessionStorage get() {
      return Preconditions.checkNotNull(parentComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Hands out the result of parent getTaskRunner() as the ExceptionRegistry.
   */
  private static final class ComponentStorageProvider implements Provider<ExceptionRegistry> {
    private final AppComponent parentComponent;

    ComponentStorageProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ExceptionRegistry get() {
      return Preconditions.checkNotNull(parentComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Hands out the result of parent getSession() as the EventChannel.
   */
  private static final class ComponentFilterProvider implements Provider<EventChannel> {
    private final AppComponent parentComponent;

    ComponentFilterProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public EventChannel get() {
      return Preconditions.checkNotNull(parentComponent.getSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Hands out the result of parent getThrowableChannel() as the ThrowableChannel.
   */
  private static final class ComponentSortProvider implements Provider<ThrowableChannel> {
    private final AppComponent parentComponent;

    ComponentSortProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ThrowableChannel get() {
      return Preconditions.checkNotNull(parentComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Hands out the result of parent getApi() as the ApiInterface.
   */
  private static final class ComponentApiProvider implements Provider<ApiInterface> {
    private final AppComponent parentComponent;

    ComponentApiProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ApiInterface get() {
      return Preconditions.checkNotNull(parentComponent.getApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the inputs for one component. Its setters reject null at once, and build checks that
   * both required inputs were set.
   */
  public static final class Builder {
    private EventDiscoveryCallback module;

    private ServiceModuleStub moduleHolder;

    private AppComponent component;

    private Builder() {
    }

    public Builder setModule(EventDiscoveryCallback module) {
      // A null module fails here with a NullPointerException, not later at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public EventComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class when the module
      // was never set.
      Preconditions.checkBuilderRequirement(module, EventDiscoveryCallback.class);
      // Nothing in this builder sets moduleHolder, so every build creates a fresh
      // ServiceModuleStub.
      if (moduleHolder == null) {
        this.moduleHolder = new ServiceModuleStub();
      }
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      // Each build call returns a new component with its own memoized instances.
      return new EventComponentFactory(module, moduleHolder, component);
    }
  }
}
