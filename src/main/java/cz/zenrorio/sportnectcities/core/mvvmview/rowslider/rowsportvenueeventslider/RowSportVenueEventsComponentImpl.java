/*
 * Builds the dependency graph for the venue events slider. Five small providers each read one
 * dependency from the AppComponent, and ServiceProvider.create combines them into a
 * FacilityListService factory. DoubleCheck wraps that factory so the service is made once per
 * component instance. A caller must go through builder(), setCoreComponent and build, then call
 * injectViewModel, which hands the service to the view model through
 * RowSportVenueEventsViewModelInjector.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowsportvenueeventslider;

import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.factory.ServiceProvider;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.FacilityListService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.SessionStorage;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RowSportVenueEventsComponentImpl implements RowSportVenueEventsComponent {

  private Provider<SessionStorage> appProvider;

  private Provider<ApiInterface> apiInterfaceProvider;

  private Provider<ExceptionRegistry> analyticsProvider;

  private Provider<EventChannel> eventRepositoryProvider;

  private Provider<ThrowableChannel> eventDaoProvider;

  /**
   * Memoized by DoubleCheck in initialize: the first get() builds the service, and every later
   * get() on this component returns that same instance.
   */
  private Provider<FacilityListService> provideEventServiceProvider;

  /**
   * Private, so instances come only from Builder.build, which guarantees a non-null AppComponent
   * and a ServiceModuleStub.
   */
  private RowSportVenueEventsComponentImpl(ServiceModuleStub serviceModuleStub,
      AppComponent appComponent) {

    initialize(serviceModuleStub, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ServiceModuleStub serviceModuleStub,
      final AppComponent appComponent) {
    // Each provider keeps only the AppComponent reference, so the matching getter runs on each
    // get() call rather than here.
    this.apiInterfaceProvider = new ApiInterfaceProvider(appComponent);
    this.appProvider = new AppProvider(appComponent);
    this.analyticsProvider = new AnalyticsProvider(appComponent);
    this.eventRepositoryProvider = new EventRepositoryProvider(appComponent);
    this.eventDaoProvider = new EventDaoProvider(appComponent);
    // The five providers must be assigned above before this line, because their current references
    // are passed into the factory at this point and a field still unset would be passed as null.
    this.provideEventServiceProvider = DoubleCheck.provider(ServiceProvider.create(serviceModuleStub, apiInterfaceProvider
        , appProvider, analyticsProvider, eventRepositoryProvider, eventDaoProvider
      ));
  }

  @Override
  public void injectViewModel(RowSportVenueEventsViewModel rowSportVenueEventsViewModel) {
    // Delegates to the private helper, which resolves the memoized service and sets it on the view
    // model.
    injectRowSportVenueEventsViewModel(rowSportVenueEventsViewModel);
  }

  @Override
  public void injectView(RowSportVenueEventsSliderView rowSportVenueEventsSliderView) {
  }

  private RowSportVenueEventsViewModel injectRowSportVenueEventsViewModel(RowSportVenueEventsViewModel instance) {
    // The first call here builds the service through the factory; later calls on the same
    // component reuse it.
    RowSportVenueEventsViewModelInjector.injectEventService(instance, provideEventServiceProvider.get());
    return instance;
  }

  public static final class Builder {

    /**
     * No Builder method sets this field, so build always creates a fresh ServiceModuleStub.
     */
    private ServiceModuleStub serviceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public RowSportVenueEventsComponentImpl.Builder setCoreComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException rather than later at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RowSportVenueEventsComponent build() {
      if (serviceModule == null) {
        this.serviceModule = new ServiceModuleStub();
      }
      // Throws IllegalStateException if setCoreComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RowSportVenueEventsComponentImpl(serviceModule, appComponent);
    }
  }

  /**
   * Reads the ApiInterface from the AppComponent on every get(). The four providers below follow
   * the same pattern, each with a different AppComponent getter.
   */
  private static class ApiInterfaceProvider implements Provider<ApiInterface> {

    private final AppComponent appComponent;

    ApiInterfaceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiInterface get() {
      // Turns a null from getApi into a NullPointerException carrying this message, so a missing
      // dependency fails at the point where it is requested.
      return Preconditions.checkNotNull(appComponent.getApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppProvider implements Provider<SessionStorage> {

    private final AppComponent appComponent;

    AppProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionStorage get() {
      return Preconditions.checkNotNull(appComponent.getSessionStorage(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticsProvider implements Provider<ExceptionRegistry> {

    private final AppComponent appComponent;

    AnalyticsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ExceptionRegistry get() {
      return Preconditions.checkNotNull(appComponent.getTaskRunner(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EventRepositoryProvider implements Provider<EventChannel> {

    private final AppComponent appComponent;

    EventRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventChannel get() {
      return Preconditions.checkNotNull(appComponent.getSession(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EventDaoProvider implements Provider<ThrowableChannel> {

    private final AppComponent appComponent;

    EventDaoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThrowableChannel get() {
      return Preconditions.checkNotNull(appComponent.getThrowableChannel(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
