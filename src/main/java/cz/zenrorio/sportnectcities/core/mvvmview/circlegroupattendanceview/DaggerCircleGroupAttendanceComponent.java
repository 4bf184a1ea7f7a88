/*
 * Builds the injector for CircleGroupAttendanceButtonView and its view model from an AppComponent.
 * The constructor wires five providers, each reading one dependency from the AppComponent on each
 * get. It wraps the MemberService and MembershipService factories in DoubleCheck, so each service
 * is created at most once per component instance. injectView gives the view a SessionStorage read
 * straight from the AppComponent, and injectMembers gives the view model both services. The button
 * builds a new component in each setupComponent call, so services are not shared between
 * components.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlegroupattendanceview;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.module.MemberServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.MembershipServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.MemberService;
import cz.zenrorio.sportnectcities.core.newapi.service.MembershipService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerCircleGroupAttendanceComponent implements CircleGroupAttendanceInjector {

  /**
   * Each provider field is filled in initialize, and the five dependency providers are shared by
   * both service factories.
   */
  private Provider<ApiInterface> apiInterfaceProvider;
  private Provider<SessionStorage> authManagerProvider;
  private Provider<ExceptionRegistry> authProvider;
  private Provider<EventChannel> dataProvider;
  private Provider<ThrowableChannel> userDataProvider;
  private Provider<MemberService> groupServiceProvider;
  private Provider<MembershipService> userServiceProvider;
  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ServiceModuleStub serviceModuleStub, final AppComponent appComponentParam) {
    // The provider fields are assigned inside this first call's argument list, and the next
    // statement reads them. Swapping the two statements would pass null providers to
    // MembershipServiceFactory.
    this.groupServiceProvider = DoubleCheck.provider(MemberServiceFactory.create(serviceModuleStub,
            apiInterfaceProvider = new ApiInterfaceProvider(appComponentParam),
            authManagerProvider = new AuthManagerProvider(appComponentParam),
            authProvider = new AuthProvider(appComponentParam),
            dataProvider = new DataProvider(appComponentParam),
            userDataProvider = new UserDataProvider(appComponentParam)));
    // Uses the same module stub and the same five providers as the member service, in the same
    // order.
    this.userServiceProvider = DoubleCheck.provider(MembershipServiceFactory.create(serviceModuleStub, apiInterfaceProvider, authManagerProvider, authProvider, dataProvider, userDataProvider));
  }

  private CircleGroupAttendanceButtonView injectCircleGroupAttendanceButtonView(CircleGroupAttendanceButtonView instance) {
    // Reads the SessionStorage straight from the AppComponent rather than through
    // authManagerProvider. A null result throws NullPointerException.
    SessionStorage authManager = appComponent.getSessionStorage();
    Preconditions.checkNotNull(authManager, "Cannot return null from a non-@Nullable component method");
    CircleGroupAuthBinder.injectAuthManager(instance, authManager);
    return instance;
  }

  private CircleGroupAttendanceViewModel injectGroupAttendanceViewModel(CircleGroupAttendanceViewModel instance) {
    // Each get returns the memoised service, so repeated injections through this component share
    // one instance of each service.
    CircleGroupViewModelInjector.injectGroupService(instance, groupServiceProvider.get());
    CircleGroupViewModelInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  @Override
  public void injectMembers(CircleGroupAttendanceViewModel instance) {
    injectGroupAttendanceViewModel(instance);
  }

  @Override
  public void injectView(CircleGroupAttendanceButtonView view) {
    injectCircleGroupAttendanceButtonView(view);
  }

  /**
   * initialize runs in the constructor, so the service providers exist before any injection.
   */
  private DaggerCircleGroupAttendanceComponent(ServiceModuleStub serviceModuleStub, AppComponent appComponent) {
    this.appComponent = appComponent;

    initialize(serviceModuleStub, appComponent);
  }

  private static class UserDataProvider implements Provider<ThrowableChannel> {
    private final AppComponent appComponent;

    UserDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThrowableChannel get() {
      // The null check happens on each get, not when the provider is constructed.
      return Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DataProvider implements Provider<EventChannel> {
    private final AppComponent appComponent;

    DataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventChannel get() {
      // Supplies appComponent.getSession() as the EventChannel dependency.
      return Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AuthProvider implements Provider<ExceptionRegistry> {
    private final AppComponent appComponent;

    AuthProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ExceptionRegistry get() {
      // Supplies appComponent.getTaskRunner() as the ExceptionRegistry dependency.
      return Preconditions.checkNotNull(appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AuthManagerProvider implements Provider<SessionStorage> {
    private final AppComponent appComponent;

    AuthManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionStorage get() {
      // Uses the same SessionStorage source as the view injection, but only to feed the service
      // factories.
      return Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApiInterfaceProvider implements Provider<ApiInterface> {
    private final AppComponent appComponent;

    ApiInterfaceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiInterface get() {
      return Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {

    private ServiceModuleStub serviceModuleStub;

    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CircleGroupAttendanceInjector build() {
      // No builder method sets serviceModuleStub, so build always creates a new ServiceModuleStub.
      if (serviceModuleStub == null) {
        this.serviceModuleStub = new ServiceModuleStub();
      }
      // Fails if appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleGroupAttendanceComponent(serviceModuleStub, appComponent);
    }

    private Builder() {
    }
  }
}
