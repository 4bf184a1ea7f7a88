/*
 * Wires the multi-entity list screen. The builder collects the screen's module and the app-wide
 * component, initialize builds every provider once, and the two inject methods hand the values
 * from those providers to a fragment or to a presenter. The adapter, the presenter and the three
 * list services are each cached for the life of one component instance. The five values read from
 * the app component are fetched again on every request.
 */
package cz.zenrorio.sportnectcities.multientitylist;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.factory.EventTypesServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.di.module.SportsServiceFactory;
import cz.zenrorio.sportnectcities.core.di.module.SublocalitiesServiceFactory;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.fragment.ContentFragmentSetters;
import cz.zenrorio.sportnectcities.core.fragment.FragmentSetters;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListRepositoryBinder;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.EventTypesService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportsService;
import cz.zenrorio.sportnectcities.core.newapi.service.SublocalitiesService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiEntityListComponentImpl implements MultiEntityListComponent {
  // Kept for fragment injection, which reads nine values straight from it.
  private final AppComponent appComponent;

  private Provider<MultiEntityListAdapter> adapterProvider;

  private Provider<MultiEntityListPresenter> presenterProvider;

  // These five providers forward to app component getters, and all three service factories take
  // them as inputs.
  private Provider<ApiInterface> apiInterfaceProvider;

  private Provider<SessionStorage> appSettingsProvider;

  private Provider<ExceptionRegistry> storageProvider;

  private Provider<EventChannel> analyticsTrackerProvider;

  private Provider<ThrowableChannel> navigationControllerProvider;

  // Cached providers for the three services that are bound into the presenter as its event type,
  // sport and sublocality repositories.
  private Provider<EventTypesService> apiServiceProvider;

  private Provider<SportsService> eventsServiceProvider;

  private Provider<SublocalitiesService> groupsServiceProvider;

  private MultiEntityListComponentImpl(MultiEntityListModule multiEntityListModuleParam,
      ServiceModuleStub entityModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // All providers exist before any inject call, so each later get only creates an instance or
    // reuses one.
    initialize(multiEntityListModuleParam, entityModuleParam, appComponentParam);

  }

  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MultiEntityListModule multiEntityListModuleParam,
      final ServiceModuleStub entityModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck memoises the result: the first get creates the adapter or presenter through the
    // module, and every later get returns that same instance. Repeated injections through this
    // component therefore share one adapter and one presenter.
    this.adapterProvider = DoubleCheck.provider(MultiEntityListAdapterFactory.create(multiEntityListModuleParam));
    this.presenterProvider = DoubleCheck.provider(MultiEntityListPresenterFactory.create(multiEntityListModuleParam));
    // Plain wrappers around app component getters; each get calls the getter again and caches
    // nothing.
    this.apiInterfaceProvider = new ApiInterfaceProvider(appComponentParam);
    this.appSettingsProvider = new AppSettingsProvider(appComponentParam);
    this.storageProvider = new ThemeSourceProvider(appComponentParam);
    this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponentParam);
    this.navigationControllerProvider = new NavigationControllerProvider(appComponentParam);
    // Each service factory receives the same module and the same five providers. Each service is
    // created on its first get and reused after that.
    this.apiServiceProvider = DoubleCheck.provider(EventTypesServiceFactory.create(entityModuleParam, apiInterfaceProvider, appSettingsProvider, storageProvider, analyticsTrackerProvider, navigationControllerProvider));
    this.eventsServiceProvider = DoubleCheck.provider(SportsServiceFactory.create(entityModuleParam, apiInterfaceProvider, appSettingsProvider, storageProvider, analyticsTrackerProvider, navigationControllerProvider));
    this.groupsServiceProvider = DoubleCheck.provider(SublocalitiesServiceFactory.create(entityModuleParam, apiInterfaceProvider, appSettingsProvider, storageProvider, analyticsTrackerProvider, navigationControllerProvider));
  }

  @Override
  public void injectPresenter(MultiEntityListPresenter presenter) {
    injectMultiEntityListPresenter(presenter);
  }

  @Override
  public void injectFragment(MultiEntityListFragment fragment) {
    injectMultiEntityListFragment(fragment);
  }

  private MultiEntityListFragment injectMultiEntityListFragment(
      MultiEntityListFragment instance) {
    // Each setter receives the app component value shown. A null from any getter throws a
    // NullPointerException carrying the message, and the fragment is left with only the earlier
    // setters applied.
    FragmentSetters.setScreenListener(instance, Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setViewModel(instance, Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setScreenConfig(instance, Preconditions.checkNotNull(appComponent.getStore(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setMainNavigator(instance, Preconditions.checkNotNull(appComponent.getDeepLinkRouter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setScreenAction(instance, Preconditions.checkNotNull(appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setRouter(instance, Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setNetworkTasks(instance, Preconditions.checkNotNull(appComponent.getNetworkTaskManager(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setChatManager(instance, Preconditions.checkNotNull(appComponent.getChatUnreadCounter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setConfigManager(instance, Preconditions.checkNotNull(appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is set before the adapter. Both come from the cached providers, so they are
    // the same objects every time this component injects.
    MultiEntityListInjector.setPresenter(instance, presenterProvider.get());
    MultiEntityListInjector.setAdapter(instance, adapterProvider.get());
    return instance;
  }

  private MultiEntityListPresenter injectMultiEntityListPresenter(
      MultiEntityListPresenter instance) {
    // Because the three services are cached, every presenter injected by this component shares the
    // same repositories.
    ListRepositoryBinder.bindEventTypeRepository(instance, apiServiceProvider.get());
    ListRepositoryBinder.bindSportRepository(instance, eventsServiceProvider.get());
    ListRepositoryBinder.bindSublocalityRepository(instance, groupsServiceProvider.get());
    return instance;
  }

  // Supplies the EventChannel by calling the app component's getSession, and fails on null.
  private static class AnalyticsTrackerProvider implements Provider<EventChannel> {
    private final AppComponent component;

    AnalyticsTrackerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public EventChannel get() {
      return Preconditions.checkNotNull(component.getSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the ApiInterface from the app component's getApi on every call.
  private static class ApiInterfaceProvider implements Provider<ApiInterface> {
    private final AppComponent component;

    ApiInterfaceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiInterface get() {
      return Preconditions.checkNotNull(component.getApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies SessionStorage from getSessionStorage, the same getter that the fragment's router
  // setter reads.
  private static class AppSettingsProvider implements Provider<SessionStorage> {
    private final AppComponent component;

    AppSettingsProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public SessionStorage get() {
      return Preconditions.checkNotNull(component.getSessionStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the ThrowableChannel from getThrowableChannel, which the fragment's view model setter
  // also reads.
  private static class NavigationControllerProvider implements Provider<ThrowableChannel> {
    private final AppComponent component;

    NavigationControllerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ThrowableChannel get() {
      return Preconditions.checkNotNull(component.getThrowableChannel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the ExceptionRegistry from getTaskRunner, the getter also used for the fragment's
  // screen action.
  private static class ThemeSourceProvider implements Provider<ExceptionRegistry> {
    private final AppComponent component;

    ThemeSourceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ExceptionRegistry get() {
      return Preconditions.checkNotNull(component.getTaskRunner(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Collects the two required inputs; each setter rejects null at once with a
  // NullPointerException.
  public static final class ComponentBuilder {
    private MultiEntityListModule multiEntityListModule;

    private ServiceModuleStub entityModule;

    private AppComponent appComponent;

    private ComponentBuilder() {
    }

    public ComponentBuilder multiEntityListModule(MultiEntityListModule multiEntityListModuleParam) {
      this.multiEntityListModule = Preconditions.checkNotNull(multiEntityListModuleParam);
      return this;
    }

    public ComponentBuilder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the app component was never set. The service
     * module has no setter, so a fresh ServiceModuleStub is always used.
     */
    public MultiEntityListComponent build() {
      Preconditions.checkBuilderRequirement(multiEntityListModule, MultiEntityListModule.class);
      if (entityModule == null) {
        this.entityModule = new ServiceModuleStub();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MultiEntityListComponentImpl(multiEntityListModule, entityModule, appComponent);
    }
  }
}
