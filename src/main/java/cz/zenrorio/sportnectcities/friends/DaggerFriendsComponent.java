/*
 * Builds the object graph for the sportnections screen, then fills a SportnectionsFragment and its
 * SportnectionsPresenter through static setter helpers. Builder collects a FriendsModule and an
 * AppComponent. The constructor stores the AppComponent and calls initialize, which wires one
 * Provider per dependency. The five core providers call back into the AppComponent on every get.
 * The seven service providers and the adapter and presenter providers are wrapped in DoubleCheck,
 * so each yields one cached instance per component. injectFragment gives the fragment core objects
 * plus the cached adapter and presenter, and injectPresenter gives a presenter the cached
 * services.
 */
package cz.zenrorio.sportnectcities.friends;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.factory.EventTypesServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.UsersRequestsServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.factory.SportnectionStatusServiceFactory;
import cz.zenrorio.sportnectcities.core.di.module.SportsServiceFactory;
import cz.zenrorio.sportnectcities.core.common.factory.UsersServiceFactory;
import cz.zenrorio.sportnectcities.core.di.module.SublocalitiesServiceFactory;
import cz.zenrorio.sportnectcities.core.fragment.ContentFragmentSetters;
import cz.zenrorio.sportnectcities.core.fragment.FragmentSetters;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListRepositoryBinder;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.EventTypesService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportnectionStatusService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportnectionsService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportsService;
import cz.zenrorio.sportnectcities.core.newapi.service.SublocalitiesService;
import cz.zenrorio.sportnectcities.core.newapi.service.UsersRequestsService;
import cz.zenrorio.sportnectcities.core.newapi.service.UsersService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.userlist.ServiceInjector;
import cz.zenrorio.sportnectcities.userlist.UserItemAdapter;
import cz.zenrorio.sportnectcities.userlist.UserListFragmentBinder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFriendsComponent implements FriendsComponent {
  /**
   * Core-backed providers that re-read the AppComponent on each get; initialize passes all five to
   * every service factory.
   */
  private Provider<ApiInterface> apiProvider;

  private Provider<SessionStorage> sessionProvider;

  private Provider<ExceptionRegistry> profileProvider;

  private Provider<EventChannel> primaryRepoProvider;

  private Provider<ThrowableChannel> secondaryRepoProvider;

  /**
   * Service providers, filled in initialize and read only in fillPresenter; each caches one
   * service for the lifetime of this component.
   */
  private Provider<EventTypesService> friendsServiceProvider;

  private Provider<SportsService> friendshipServiceProvider;

  private Provider<SublocalitiesService> userServiceProvider;

  private Provider<SportnectionsService> requestServiceProvider;

  private Provider<UsersService> blockServiceProvider;

  private Provider<SportnectionStatusService> searchServiceProvider;

  private Provider<UsersRequestsService> presenterServiceProvider;

  /**
   * Cached adapter and presenter read by fillFragment, so every fragment injected by one component
   * gets the same two instances.
   */
  private Provider<UserItemAdapter> adapterProvider;

  private Provider<SportnectionsPresenter> presenterProvider;

  /**
   * Kept for fillFragment, which calls its getters directly on each injection instead of going
   * through providers.
   */
  private final AppComponent component;

  /**
   * Entry point; fragmentModule and coreComponent must both be called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The five core providers are assigned first because each service factory below receives them as
   * arguments, and a field still null at that point would be passed on as null.
   */
  private void initialize(
      final FriendsModule friendsModuleParam,
      final ServiceModuleStub serviceModuleStubParam,
      final AppComponent coreComponentParam) {
    this.apiProvider = new ApiProvider(coreComponentParam);
    this.sessionProvider = new SessionProvider(coreComponentParam);
    this.profileProvider = new ProfileProvider(coreComponentParam);
    this.primaryRepoProvider = new PrimaryRepositoryProvider(coreComponentParam);
    this.secondaryRepoProvider = new SecondaryRepositoryProvider(coreComponentParam);
    // DoubleCheck caches the first get, so the factory builds the service once from
    // serviceModuleStubParam and the core providers, and later gets reuse it.
    this.friendsServiceProvider =
        DoubleCheck.provider(
            EventTypesServiceFactory.create(
                serviceModuleStubParam,
                apiProvider,
                sessionProvider,
                profileProvider,
                primaryRepoProvider,
                secondaryRepoProvider));
    this.friendshipServiceProvider =
        DoubleCheck.provider(
            SportsServiceFactory.create(
                serviceModuleStubParam,
                apiProvider,
                sessionProvider,
                profileProvider,
                primaryRepoProvider,
                secondaryRepoProvider));
    this.userServiceProvider =
        DoubleCheck.provider(
            SublocalitiesServiceFactory.create(
                serviceModuleStubParam,
                apiProvider,
                sessionProvider,
                profileProvider,
                primaryRepoProvider,
                secondaryRepoProvider));
    this.requestServiceProvider =
        DoubleCheck.provider(
            ServiceFactory.create(
                serviceModuleStubParam,
                apiProvider,
                sessionProvider,
                profileProvider,
                primaryRepoProvider,
                secondaryRepoProvider));
    this.blockServiceProvider =
        DoubleCheck.provider(
            UsersServiceFactory.create(
                serviceModuleStubParam,
                apiProvider,
                sessionProvider,
                profileProvider,
                primaryRepoProvider,
                secondaryRepoProvider));
    this.searchServiceProvider =
        DoubleCheck.provider(
            SportnectionStatusServiceFactory.create(
                serviceModuleStubParam,
                apiProvider,
                sessionProvider,
                profileProvider,
                primaryRepoProvider,
                secondaryRepoProvider));
    this.presenterServiceProvider =
        DoubleCheck.provider(
            UsersRequestsServiceFactory.create(
                serviceModuleStubParam,
                apiProvider,
                sessionProvider,
                profileProvider,
                primaryRepoProvider,
                secondaryRepoProvider));
    // Both come from FriendsModule through their provider classes and are cached like the
    // services, so the adapter and presenter are created at most once per component.
    this.adapterProvider = DoubleCheck.provider(UserListAdapterProvider.create(friendsModuleParam));
    this.presenterProvider = DoubleCheck.provider(SportnectionsPresenterProvider.create(friendsModuleParam));
  }

  /**
   * Fetches each core object anew from the AppComponent and null-checks it, then sets the cached
   * adapter and presenter. Setting the presenter here gives the fragment its presenter before
   * SportnectionsFragment.inject calls injectPresenter.
   */
  private SportnectionsFragment fillFragment(SportnectionsFragment instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the core
    // component returns null, so a missing core object fails at injection rather than later inside
    // the fragment.
    FragmentSetters.setScreenListener(instance, Preconditions.checkNotNull(component.getSession(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setViewModel(instance, Preconditions.checkNotNull(component.getThrowableChannel(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setScreenConfig(instance, Preconditions.checkNotNull(component.getStore(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setMainNavigator(instance, Preconditions.checkNotNull(component.getDeepLinkRouter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setScreenAction(instance, Preconditions.checkNotNull(component.getTaskRunner(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setRouter(instance, Preconditions.checkNotNull(component.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setNetworkTasks(instance, Preconditions.checkNotNull(component.getNetworkTaskManager(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setChatManager(instance, Preconditions.checkNotNull(component.getChatUnreadCounter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setConfigManager(instance, Preconditions.checkNotNull(component.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    UserListFragmentBinder.applyAdapter(instance, adapterProvider.get());
    // The same cached presenter that injectPresenter later fills when the fragment passes it back.
    SportnectionsFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Binds the seven cached services into the presenter; the first get on each provider builds its
   * service, and later gets return the same one.
   */
  private SportnectionsPresenter fillPresenter(SportnectionsPresenter instance) {
    ListRepositoryBinder.bindEventTypeRepository(instance, friendsServiceProvider.get());
    ListRepositoryBinder.bindSportRepository(instance, friendshipServiceProvider.get());
    ListRepositoryBinder.bindSublocalityRepository(instance, userServiceProvider.get());
    ServiceInjector.injectUserService(instance, requestServiceProvider.get());
    ServiceInjector.injectListService(instance, blockServiceProvider.get());
    ServiceInjector.injectStatusService(instance, searchServiceProvider.get());
    // Sets the UsersRequestsService read by loadUsers, which throws NullPointerException if it
    // runs before this point.
    SportnectionsPresenterInjector.injectService(instance, presenterServiceProvider.get());
    return instance;
  }

  @Override
  public void injectPresenter(SportnectionsPresenter presenter) {
    // The presenter is changed in place; the returned reference is not used.
    fillPresenter(presenter);
  }

  @Override
  public void injectFragment(SportnectionsFragment fragment) {
    fillFragment(fragment);
  }

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or core component.
   */
  private DaggerFriendsComponent(
      FriendsModule friendsModuleParam,
      ServiceModuleStub serviceModuleStubParam,
      AppComponent coreComponentParam) {
    this.component = coreComponentParam;
    initialize(friendsModuleParam, serviceModuleStubParam, coreComponentParam);
  }

  /**
   * Reads the API from the core component on every get, with no caching.
   */
  private static class ApiProvider implements Provider<ApiInterface> {
    private final AppComponent component;

    ApiProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiInterface get() {
      return Preconditions.checkNotNull(component.getApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves the ExceptionRegistry dependency from the core component's getTaskRunner.
   */
  private static class ProfileProvider implements Provider<ExceptionRegistry> {
    private final AppComponent component;

    ProfileProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ExceptionRegistry get() {
      return Preconditions.checkNotNull(component.getTaskRunner(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves the EventChannel dependency from the core component's getSession.
   */
  private static class PrimaryRepositoryProvider implements Provider<EventChannel> {
    private final AppComponent component;

    PrimaryRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public EventChannel get() {
      return Preconditions.checkNotNull(component.getSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves the ThrowableChannel dependency from getThrowableChannel, uncached like the other core
   * providers.
   */
  private static class SecondaryRepositoryProvider implements Provider<ThrowableChannel> {
    private final AppComponent component;

    SecondaryRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ThrowableChannel get() {
      return Preconditions.checkNotNull(component.getThrowableChannel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves SessionStorage from getSessionStorage on every get.
   */
  private static class SessionProvider implements Provider<SessionStorage> {
    private final AppComponent component;

    SessionProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public SessionStorage get() {
      return Preconditions.checkNotNull(component.getSessionStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters reject null right away, and build checks that both required inputs were supplied.
   */
  public static final class Builder {
    private ServiceModuleStub serviceModule;

    private FriendsModule friendsModule;

    private AppComponent component;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if fragmentModule or coreComponent was never called. None of
     * this builder's methods sets serviceModule, so build always falls back to a new
     * ServiceModuleStub.
     */
    public FriendsComponent build() {
      Preconditions.checkBuilderRequirement(friendsModule, FriendsModule.class);
      if (serviceModule == null) {
        this.serviceModule = new ServiceModuleStub();
      }
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerFriendsComponent(friendsModule, serviceModule, component);
    }

    public Builder fragmentModule(FriendsModule friendsModule) {
      // A null module throws NullPointerException here rather than at build.
      this.friendsModule = Preconditions.checkNotNull(friendsModule);
      return this;
    }

    public Builder coreComponent(AppComponent component) {
      // A null core component throws NullPointerException here rather than at build.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
