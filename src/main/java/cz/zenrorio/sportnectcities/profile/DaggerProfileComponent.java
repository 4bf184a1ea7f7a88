package cz.zenrorio.sportnectcities.profile;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.factory.ConnectedGroupsServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment;
import cz.zenrorio.sportnectcities.core.fragment.ContentFragmentSetters;
import cz.zenrorio.sportnectcities.core.fragment.FragmentSetters;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.ConnectedGroupsService;
import cz.zenrorio.sportnectcities.core.newapi.service.LoggedUserService;
import cz.zenrorio.sportnectcities.core.newapi.service.LoggedUserServiceFactory;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-wired component of the profile screen. The logged-user loader is scoped to the component,
 * so the screen and every later injection share it; the tab presenters, the groups adapter and
 * the services are new on each injection. ScreenModule's listener is read when the groups
 * presenter is built, so MyGroupsFragment sets it before injectUserGroups.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProfileComponent implements ProfileComponent {
  // Kept because injectContentFragment calls the getters again on every injection.
  private final AppComponent appComponent;

  private Provider<ApiInterface> apiProvider;

  private Provider<SessionStorage> sessionProvider;

  private Provider<ExceptionRegistry> registryProvider;

  private Provider<EventChannel> eventChannelProvider;

  private Provider<ThrowableChannel> throwableChannelProvider;

  private Provider<ConnectedGroupsService> connectedGroupsServiceProvider;

  private Provider<LoggedUserService> loggedUserServiceProvider;

  private Provider<ItemLoadable> itemLoadableProvider;

  private Provider<EventsPresenter> eventsPresenterProvider;

  private Provider<ItemsPresenter> itemsPresenterProvider;

  private Provider<cz.zenrorio.sportnectcities.groups.GroupListAdapter> adapterProvider;

  private DaggerProfileComponent(ScreenModule screenModuleParam, ServiceModuleStub serviceModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(screenModuleParam, serviceModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ScreenModule screenModuleParam,
      final ServiceModuleStub serviceModuleParam, final AppComponent appComponentParam) {
    // These wrappers call the AppComponent getter on every get() and cache nothing.
    // TaskRunnerProvider returns getTaskRunner() and SessionProvider returns getSession().
    this.apiProvider = new ApiProvider(appComponentParam);
    this.sessionProvider = new SessionStorageProvider(appComponentParam);
    this.registryProvider = new TaskRunnerProvider(appComponentParam);
    this.eventChannelProvider = new SessionProvider(appComponentParam);
    this.throwableChannelProvider = new ThrowableChannelProvider(appComponentParam);
    this.connectedGroupsServiceProvider = ConnectedGroupsServiceFactory.create(serviceModuleParam,
        apiProvider, sessionProvider, registryProvider, eventChannelProvider, throwableChannelProvider);
    this.loggedUserServiceProvider = LoggedUserServiceFactory.create(apiProvider, sessionProvider,
        registryProvider, eventChannelProvider, throwableChannelProvider);
    // DoubleCheck builds the ItemLoadable lazily on the first get and then returns that same
    // instance for this component. Any ScreenModule state is read at that moment, not here.
    this.itemLoadableProvider = DoubleCheck.provider(ItemLoadableFactory.create(screenModuleParam, sessionProvider));
    this.eventsPresenterProvider = EventsPresenterFactory.create(screenModuleParam, sessionProvider);
    this.itemsPresenterProvider = ItemsPresenterFactory.create(screenModuleParam, sessionProvider);
    this.adapterProvider = SharedStateFactory.create(screenModuleParam);
  }

  /**
   * The fields every content fragment takes from the AppComponent; a null getter result throws
   * here.
   */
  private void injectContentFragment(BaseContentFragment instance) {
    // Each getter is checked as it is read. A null throws NullPointerException with this message
    // and leaves the fragment partly injected.
    FragmentSetters.setScreenListener(instance, Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setViewModel(instance, Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setScreenConfig(instance, Preconditions.checkNotNull(appComponent.getStore(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setMainNavigator(instance, Preconditions.checkNotNull(appComponent.getDeepLinkRouter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setScreenAction(instance, Preconditions.checkNotNull(appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setRouter(instance, Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setNetworkTasks(instance, Preconditions.checkNotNull(appComponent.getNetworkTaskManager(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setChatManager(instance, Preconditions.checkNotNull(appComponent.getChatUnreadCounter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setConfigManager(instance, Preconditions.checkNotNull(appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void injectProfile(ProfileFragment fragment) {
    injectContentFragment(fragment);
    // A repeated injectProfile gets the same loader back, and a new LoggedUserService is bound
    // onto it. The service is bound before the fragment receives the loader.
    ItemLoadable itemLoadable = itemLoadableProvider.get();
    ItemLoadableServiceBinder.bindService(itemLoadable, loggedUserServiceProvider.get());
    ItemLoadableBinder.bind(fragment, itemLoadable);
  }

  @Override
  public void injectSportnections(UserInfoFragment fragment) {
    injectContentFragment(fragment);
    // Each call binds a new EventsPresenter. Presenters are not shared between injections.
    UserInfoFragmentBinder.bindPresenter(fragment, eventsPresenterProvider.get());
  }

  @Override
  public void injectTabs(EventsPresenter presenter) {
    // Called by the presenter itself, and each call binds a new ConnectedGroupsService.
    EventsPresenterBinder.bindRepository(presenter, connectedGroupsServiceProvider.get());
  }

  @Override
  public void injectUserGroups(MyGroupsFragment fragment) {
    injectContentFragment(fragment);
    // The ItemsPresenter is built first, when ScreenModule's listener must already be set, and
    // then the adapter.
    MyGroupsFragmentBinder.bindViewModel(fragment, itemsPresenterProvider.get());
    MyGroupsFragmentBinder.bindPresenter(fragment, adapterProvider.get());
  }

  @Override
  public void injectListFragment(ItemsPresenter presenter) {
    // Each presenter gets its own new ConnectedGroupsService.
    ItemsPresenterBinder.bindRepository(presenter, connectedGroupsServiceProvider.get());
  }

  private static final class ApiProvider implements Provider<ApiInterface> {
    private final AppComponent component;

    ApiProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiInterface get() {
      return Preconditions.checkNotNull(component.getApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class SessionStorageProvider implements Provider<SessionStorage> {
    private final AppComponent component;

    SessionStorageProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public SessionStorage get() {
      return Preconditions.checkNotNull(component.getSessionStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class TaskRunnerProvider implements Provider<ExceptionRegistry> {
    private final AppComponent component;

    TaskRunnerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ExceptionRegistry get() {
      return Preconditions.checkNotNull(component.getTaskRunner(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class SessionProvider implements Provider<EventChannel> {
    private final AppComponent component;

    SessionProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public EventChannel get() {
      return Preconditions.checkNotNull(component.getSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ThrowableChannelProvider implements Provider<ThrowableChannel> {
    private final AppComponent component;

    ThrowableChannelProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ThrowableChannel get() {
      return Preconditions.checkNotNull(component.getThrowableChannel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The screen module and the AppComponent are required; the service module falls back to a new
   * ServiceModuleStub.
   */
  public static final class Builder {
    private ScreenModule screenModule;

    private ServiceModuleStub serviceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder screenModule(ScreenModule screenModule) {
      // A null module throws at once here rather than in build.
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing screen module or AppComponent throws IllegalStateException. This Builder has no
     * setter for the service module, so it is always a new ServiceModuleStub.
     */
    public ProfileComponent build() {
      Preconditions.checkBuilderRequirement(screenModule, ScreenModule.class);
      if (serviceModule == null) {
        this.serviceModule = new ServiceModuleStub();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProfileComponent(screenModule, serviceModule, appComponent);
    }
  }
}
