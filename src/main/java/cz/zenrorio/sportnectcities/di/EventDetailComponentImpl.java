/*
 * Builds the dependency graph for the event detail screens and fills fields on two fragment types
 * and one view model. Values come from an AppComponent and two modules. Builder.build checks the
 * required inputs, and the constructor then calls initialize once to wire every provider. The
 * inject methods later pull values through those providers or straight from coreComponent.
 * Providers wrapped in DoubleCheck keep one instance per component object. Both fragment paths
 * therefore receive the same EventDetailViewModel, and repeated view model injection reuses the
 * same four services.
 */
package cz.zenrorio.sportnectcities.di;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.fragment.ContentFragmentSetters;
import cz.zenrorio.sportnectcities.core.fragment.FragmentSetters;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.CheerService;
import cz.zenrorio.sportnectcities.core.newapi.service.CheersService;
import cz.zenrorio.sportnectcities.core.newapi.service.EventService;
import cz.zenrorio.sportnectcities.core.newapi.service.FullTreeService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.di.module.CheerServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.NewsServiceProvider;
import cz.zenrorio.sportnectcities.core.factory.PlayerServiceProvider;
import cz.zenrorio.sportnectcities.core.factory.CheersServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Can only be created through builder(), because the constructor is private.
 */
public final class EventDetailComponentImpl implements EventDetailComponent {
  /**
   * Not wrapped in DoubleCheck, so every get() asks coreComponent again for the SessionStorage
   * rather than caching it here.
   */
  private Provider<SessionStorage> cacheProvider;

  /**
   * Memoised by DoubleCheck. The first get() from either fragment injection creates the view
   * model, and every later get() on this component returns that same object.
   */
  private Provider<EventDetailViewModel> targetProvider;

  private Provider<ApiInterface> apiProvider;

  private Provider<ExceptionRegistry> viewStoreProvider;

  private Provider<EventChannel> configProvider;

  private Provider<ThrowableChannel> userProvider;

  private Provider<EventService> profileServiceProvider;

  private Provider<CheersService> scheduleServiceProvider;

  private Provider<FullTreeService> teamServiceProvider;

  private Provider<CheerService> requestServiceProvider;

  /**
   * Kept alongside the providers because the fragment injection methods call its getters directly
   * instead of going through a Provider.
   */
  private final cz.zenrorio.sportnectcities.core.di.AppComponent coreComponent;

  /**
   * Only reached from Builder.build, which has already rejected a null eventDetailModule or
   * coreComponent. initialize must run here, before any inject method reads the provider fields.
   */
  private EventDetailComponentImpl(EventDetailModule eventDetailModuleParam, ServiceModuleStub serviceModuleParam, cz.zenrorio.sportnectcities.core.di.AppComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(eventDetailModuleParam, serviceModuleParam, coreComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory receives provider objects, not values.
   * cacheProvider must exist before targetProvider, and the four core adapters must exist before
   * the service providers. Otherwise a null Provider would be captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final EventDetailModule eventDetailModuleParam,
      final ServiceModuleStub serviceModuleParam,
      final cz.zenrorio.sportnectcities.core.di.AppComponent coreComponentParam) {
    this.cacheProvider = new CacheServiceProvider(coreComponentParam);
    // No view model is built at this point. EventDetailModule_ProvideViewModelFactory runs on the
    // first targetProvider.get(), with cacheProvider passed in as its source.
    this.targetProvider = DoubleCheck.provider(EventDetailModule_ProvideViewModelFactory.create(eventDetailModuleParam, cacheProvider));
    this.apiProvider = new ApiInterfaceProvider(coreComponentParam);
    this.viewStoreProvider = new ViewStoreProvider(coreComponentParam);
    this.configProvider = new PrimaryValueProvider(coreComponentParam);
    this.userProvider = new SecondaryValueProvider(coreComponentParam);
    // The four service providers take the same six inputs: the service module plus five core
    // adapters. Each is wrapped in DoubleCheck, so, for example, calling
    // injectEventDetailViewModel twice hands both instances the same EventService.
    this.profileServiceProvider = DoubleCheck.provider(NewsServiceProvider.create(serviceModuleParam, apiProvider, cacheProvider, viewStoreProvider, configProvider, userProvider));
    this.scheduleServiceProvider = DoubleCheck.provider(CheersServiceFactory.create(serviceModuleParam, apiProvider, cacheProvider, viewStoreProvider, configProvider, userProvider));
    this.teamServiceProvider = DoubleCheck.provider(PlayerServiceProvider.create(serviceModuleParam, apiProvider, cacheProvider, viewStoreProvider, configProvider, userProvider));
    this.requestServiceProvider = DoubleCheck.provider(CheerServiceFactory.create(serviceModuleParam, apiProvider, cacheProvider, viewStoreProvider, configProvider, userProvider));
  }

  /**
   * Nine values are read from coreComponent on every call, and each is checked with
   * Preconditions.checkNotNull. A null from any getter throws NullPointerException with the given
   * message, leaving the earlier setters already applied. The shared view model is injected last.
   */
  private EventDetailFragment injectEventDetailFragmentFields(EventDetailFragment instance) {
    FragmentSetters.setScreenListener(instance, Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setViewModel(instance, Preconditions.checkNotNull(coreComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setScreenConfig(instance, Preconditions.checkNotNull(coreComponent.getStore(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setMainNavigator(instance, Preconditions.checkNotNull(coreComponent.getDeepLinkRouter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setScreenAction(instance, Preconditions.checkNotNull(coreComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setRouter(instance, Preconditions.checkNotNull(coreComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setNetworkTasks(instance, Preconditions.checkNotNull(coreComponent.getNetworkTaskManager(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setChatManager(instance, Preconditions.checkNotNull(coreComponent.getChatUnreadCounter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setConfigManager(instance, Preconditions.checkNotNull(coreComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    // On the first call this may create the view model. If EventInfoFragment was injected earlier,
    // the instance it received is reused.
    EventDetailInjector.injectViewModel(instance, targetProvider.get());
    return instance;
  }

  /**
   * Services are created lazily: the first get() on each provider builds that service, and later
   * injections reuse it for the lifetime of this component.
   */
  private EventDetailViewModel injectEventDetailViewModelFields(EventDetailViewModel instance) {
    EventDetailViewModelInjector.injectEventService(instance, profileServiceProvider.get());
    EventDetailViewModelInjector.injectGroupService(instance, scheduleServiceProvider.get());
    EventDetailViewModelInjector.injectDivisionService(instance, teamServiceProvider.get());
    EventDetailViewModelInjector.injectCheeringService(instance, requestServiceProvider.get());
    return instance;
  }

  /**
   * Sets the same nine core values as the EventDetailFragment path. It differs only in the final
   * injector class used for the shared view model.
   */
  private EventInfoFragment injectEventInfoFragmentFields(EventInfoFragment instance) {
    FragmentSetters.setScreenListener(instance, Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setViewModel(instance, Preconditions.checkNotNull(coreComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setScreenConfig(instance, Preconditions.checkNotNull(coreComponent.getStore(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setMainNavigator(instance, Preconditions.checkNotNull(coreComponent.getDeepLinkRouter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setScreenAction(instance, Preconditions.checkNotNull(coreComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setRouter(instance, Preconditions.checkNotNull(coreComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setNetworkTasks(instance, Preconditions.checkNotNull(coreComponent.getNetworkTaskManager(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setChatManager(instance, Preconditions.checkNotNull(coreComponent.getChatUnreadCounter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setConfigManager(instance, Preconditions.checkNotNull(coreComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    // Gets the same memoised view model object that EventDetailFragment receives from this
    // component.
    EventInfoInjector.injectViewModel(instance, targetProvider.get());
    return instance;
  }

  /**
   * Public entry points discard the returned instance, because injection happens in place on the
   * argument.
   */
  @Override
  public void injectEventInfoFragment(EventInfoFragment eventInfoFragment) {
    injectEventInfoFragmentFields(eventInfoFragment);
  }

  @Override
  public void injectEventDetailViewModel(EventDetailViewModel eventDetailViewModel) {
    injectEventDetailViewModelFields(eventDetailViewModel);
  }

  @Override
  public void injectEventDetailFragment(EventDetailFragment eventDetailFragment) {
    injectEventDetailFragmentFields(eventDetailFragment);
  }

  /**
   * Collects the inputs for a component. Setters reject null immediately, and build checks that
   * the required inputs were supplied.
   */
  public static final class Builder {
    private EventDetailModule eventDetailModule;

    private ServiceModuleStub serviceModule;

    private cz.zenrorio.sportnectcities.core.di.AppComponent coreComponent;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException here rather than at build time.
     */
    public Builder eventDetailModule(EventDetailModule eventDetailModule) {
      this.eventDetailModule = Preconditions.checkNotNull(eventDetailModule);
      return this;
    }

    public Builder coreComponent(cz.zenrorio.sportnectcities.core.di.AppComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * A missing eventDetailModule is reported before a missing coreComponent. With neither set,
     * the IllegalStateException from checkBuilderRequirement names EventDetailModule.
     */
    public EventDetailComponent build() {
      Preconditions.checkBuilderRequirement(eventDetailModule, EventDetailModule.class);
      // The Builder has no setter for serviceModule, so the first build supplies a default
      // ServiceModuleStub. A second build on the same Builder reuses that stub, because the field
      // is no longer null.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModuleStub();
      }
      Preconditions.checkBuilderRequirement(coreComponent, cz.zenrorio.sportnectcities.core.di.AppComponent.class);
      // Each call creates a separate component with its own memoised providers, so instances from
      // different builds share no view model or services.
      return new EventDetailComponentImpl(eventDetailModule, serviceModule, coreComponent);
    }
  }

  /**
   * Adapts an AppComponent getter to a Provider. get() re-queries coreComponent each time and
   * turns a null result into NullPointerException.
   */
  private static class CacheServiceProvider implements Provider<SessionStorage> {
    private final cz.zenrorio.sportnectcities.core.di.AppComponent coreComponent;

    CacheServiceProvider(cz.zenrorio.sportnectcities.core.di.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SessionStorage get() {
      return Preconditions.checkNotNull(coreComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies ApiInterface from coreComponent.getApi() on each get(), with the same non-null check.
   */
  private static class ApiInterfaceProvider implements Provider<ApiInterface> {
    private final cz.zenrorio.sportnectcities.core.di.AppComponent coreComponent;

    ApiInterfaceProvider(cz.zenrorio.sportnectcities.core.di.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApiInterface get() {
      return Preconditions.checkNotNull(coreComponent.getApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ExceptionRegistry binding from coreComponent.getTaskRunner(), re-read on every
   * get().
   */
  private static class ViewStoreProvider implements Provider<ExceptionRegistry> {
    private final cz.zenrorio.sportnectcities.core.di.AppComponent coreComponent;

    ViewStoreProvider(cz.zenrorio.sportnectcities.core.di.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ExceptionRegistry get() {
      return Preconditions.checkNotNull(coreComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the EventChannel binding from coreComponent.getSession(), rejecting a null result.
   */
  private static class PrimaryValueProvider implements Provider<EventChannel> {
    private final cz.zenrorio.sportnectcities.core.di.AppComponent coreComponent;

    PrimaryValueProvider(cz.zenrorio.sportnectcities.core.di.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public EventChannel get() {
      return Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies ThrowableChannel from coreComponent.getThrowableChannel(). The fragment injection
   * methods read the same getter directly for setViewModel.
   */
  private static class SecondaryValueProvider implements Provider<ThrowableChannel> {
    private final cz.zenrorio.sportnectcities.core.di.AppComponent coreComponent;

    SecondaryValueProvider(cz.zenrorio.sportnectcities.core.di.AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ThrowableChannel get() {
      return Preconditions.checkNotNull(coreComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
