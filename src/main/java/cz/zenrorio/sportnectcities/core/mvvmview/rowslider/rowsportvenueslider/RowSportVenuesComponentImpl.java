/*
 * Wires the venue slider's dependencies. Five providers each read one dependency from the
 * AppComponent when asked. initialize passes them to the sport facilities factory and wraps the
 * result with DoubleCheck. Callers must run builder(), then setCoreComponent, then build, then
 * injectViewModel. Because each slider view builds its own component, the service is shared only
 * within that one component.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowsportvenueslider;

import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleProvideSportFacilitiesServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.SportFacilitiesService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.SessionStorage;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the venue slider: it supplies one SportFacilitiesService, made by
 * ServiceModuleProvideSportFacilitiesServiceFactory, to the view model.
 */
public final class RowSportVenuesComponentImpl implements RowSportVenuesComponent {

  private Provider<SessionStorage> appProvider;

  private Provider<ApiInterface> apiInterfaceProvider;

  private Provider<ExceptionRegistry> analyticsProvider;

  private Provider<EventChannel> eventRepositoryProvider;

  private Provider<ThrowableChannel> eventDaoProvider;

  /**
   * After DoubleCheck wrapping, the first get() creates the service and later calls return that
   * same object for this component.
   */
  private Provider<SportFacilitiesService> provideFacilityServiceProvider;

  /**
   * Reachable only through Builder.build, so appComponent is already checked as non-null here.
   */
  private RowSportVenuesComponentImpl(ServiceModuleStub serviceModuleStub,
      AppComponent appComponent) {

    initialize(serviceModuleStub, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ServiceModuleStub serviceModuleStub,
      final AppComponent appComponent) {
    // Only the AppComponent reference is stored now, and each getter runs later on get().
    this.apiInterfaceProvider = new ApiInterfaceProvider(appComponent);
    this.appProvider = new AppProvider(appComponent);
    this.analyticsProvider = new AnalyticsProvider(appComponent);
    this.eventRepositoryProvider = new EventRepositoryProvider(appComponent);
    this.eventDaoProvider = new EventDaoProvider(appComponent);
    // This must come after the five assignments above, since their references are read at this
    // call and an unset field would be passed as null.
    this.provideFacilityServiceProvider = DoubleCheck.provider(ServiceModuleProvideSportFacilitiesServiceFactory.create(serviceModuleStub, apiInterfaceProvider
        , appProvider, analyticsProvider, eventRepositoryProvider, eventDaoProvider
      ));
  }

  @Override
  public void injectViewModel(RowSportVenuesViewModel rowSportVenuesViewModel) {
    injectRowSportVenuesViewModel(rowSportVenuesViewModel);
  }

  @Override
  public void injectView(RowSportVenuesSliderView rowSportVenuesSliderView) {
  }

  private RowSportVenuesViewModel injectRowSportVenuesViewModel(
      RowSportVenuesViewModel instance) {
    // The first injection triggers creation of the service, and any repeat injection through this
    // component hands over the same instance.
    RowSportVenuesViewModelInjector.injectFacilityService(instance, provideFacilityServiceProvider.get());
    return instance;
  }

  public static final class Builder {

    /**
     * Left null because the Builder has no setter for it, so build always substitutes a new
     * ServiceModuleStub.
     */
    private ServiceModuleStub serviceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public RowSportVenuesComponentImpl.Builder setCoreComponent(AppComponent appComponent) {
      // Rejects null immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RowSportVenuesComponent build() {
      if (serviceModule == null) {
        this.serviceModule = new ServiceModuleStub();
      }
      // Throws IllegalStateException when setCoreComponent was skipped.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RowSportVenuesComponentImpl(serviceModule, appComponent);
    }
  }

  /**
   * Each call to get() asks the AppComponent again. The four providers after this one repeat the
   * pattern with their own getter.
   */
  private static class ApiInterfaceProvider implements Provider<ApiInterface> {

    private final AppComponent appComponent;

    ApiInterfaceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiInterface get() {
      // A null result from getApi becomes a NullPointerException with this message at the moment
      // the dependency is requested.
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
