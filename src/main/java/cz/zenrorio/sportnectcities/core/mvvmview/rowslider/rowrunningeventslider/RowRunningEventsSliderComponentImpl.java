/*
 * Builds the dependency graph for one running-events slider. The builder takes the app-wide
 * AppComponent, and build() checks it is set and creates a ServiceModuleStub. initialize then
 * wires five providers, each reading one object from AppComponent. EventListServiceFactory
 * combines them into an EventListService provider wrapped in DoubleCheck, so one service instance
 * is created lazily and shared within this component. injectPresenter fetches that service and
 * sets it on the presenter through RowRunningEventsPresenterInjector.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowrunningeventslider;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.factory.EventListServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.EventListService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RowRunningEventsSliderComponentImpl implements RowRunningEventsSliderComponent {
  private Provider<ApiInterface> apiInterfaceProvider;

  private Provider<SessionStorage> appSettingsProvider;

  private Provider<ExceptionRegistry> sessionStoreProvider;

  private Provider<EventChannel> preferencesStoreProvider;

  private Provider<ThrowableChannel> databaseHelperProvider;

  private Provider<EventListService> eventServiceProvider;

  /**
   * Private, so instances come only from the builder, which guarantees a non-null AppComponent and
   * a ServiceModuleStub before initialize runs.
   */
  private RowRunningEventsSliderComponentImpl(ServiceModuleStub serviceModuleStubParam,
      AppComponent appComponentParam) {

    initialize(serviceModuleStubParam, appComponentParam);

  }

  public static RowRunningEventsSliderComponentBuilder builder() {
    return new RowRunningEventsSliderComponentBuilder();
  }

  /**
   * Only creates providers. No AppComponent getter is called here, because each provider calls its
   * getter only inside get(). The five providers must be assigned before the factory call below,
   * since they are passed to it as arguments.
   */
  private void initialize(final ServiceModuleStub serviceModuleStubParam, final AppComponent appComponentParam) {
    this.apiInterfaceProvider = new ApiInterfaceProvider(appComponentParam);
    this.appSettingsProvider = new AppSettingsProvider(appComponentParam);
    this.sessionStoreProvider = new SessionStoreProvider(appComponentParam);
    this.preferencesStoreProvider = new PreferencesStoreProvider(appComponentParam);
    this.databaseHelperProvider = new DatabaseHelperProvider(appComponentParam);
    // DoubleCheck keeps the first EventListService created. Every later injectPresenter call on
    // this component receives that same instance, while each newly built component has its own.
    this.eventServiceProvider = DoubleCheck.provider(EventListServiceFactory.create(serviceModuleStubParam, apiInterfaceProvider, appSettingsProvider, sessionStoreProvider, preferencesStoreProvider, databaseHelperProvider));
  }

  /**
   * Resolves the service, creating it on the first call, and sets it on the given presenter. A
   * null presenter throws inside the injector.
   */
  private RowRunningEventsPresenter injectMembers(RowRunningEventsPresenter instance) {
    RowRunningEventsPresenterInjector.injectService(instance, eventServiceProvider.get());
    return instance;
  }

  @Override
  public void injectPresenter(RowRunningEventsPresenter rowRunningEventsPresenter) {
    injectMembers(rowRunningEventsPresenter);
  }

  @Override
  public void injectView(RowRunningEventsSliderView rowRunningEventsSliderView) {
  }

  /**
   * Collects the AppComponent. No builder method sets serviceModuleStub, so build() always creates
   * a new one.
   */
  public static final class RowRunningEventsSliderComponentBuilder {
    private ServiceModuleStub serviceModuleStub;

    private AppComponent appComponent;

    private RowRunningEventsSliderComponentBuilder() {
    }

    public RowRunningEventsSliderComponentBuilder component(AppComponent appComponent) {
      // Throws a NullPointerException immediately on a null argument, rather than deferring the
      // failure to build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RowRunningEventsSliderComponent build() {
      if (serviceModuleStub == null) {
        this.serviceModuleStub = new ServiceModuleStub();
      }
      // Throws IllegalStateException when component() was never called, so a component is never
      // created without its AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RowRunningEventsSliderComponentImpl(serviceModuleStub, appComponent);
    }
  }

  /**
   * Each nested provider keeps the AppComponent and calls one of its getters on every get(),
   * turning a null result into a NullPointerException with the message below. These providers
   * cache nothing; only the DoubleCheck wrapper does.
   */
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

  private static class AppSettingsProvider implements Provider<SessionStorage> {
    private final AppComponent appComponent;

    AppSettingsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionStorage get() {
      return Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SessionStoreProvider implements Provider<ExceptionRegistry> {
    private final AppComponent appComponent;

    SessionStoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ExceptionRegistry get() {
      return Preconditions.checkNotNull(appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PreferencesStoreProvider implements Provider<EventChannel> {
    private final AppComponent appComponent;

    PreferencesStoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventChannel get() {
      return Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DatabaseHelperProvider implements Provider<ThrowableChannel> {
    private final AppComponent appComponent;

    DatabaseHelperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThrowableChannel get() {
      return Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
