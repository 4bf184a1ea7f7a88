/*
 * Builds the dependency graph for one groups slider. The builder takes the app-wide AppComponent,
 * and build() validates it and creates a ServiceModuleStub. initialize wires five providers, each
 * fetching one object from AppComponent. GroupsListServiceFactory combines those five into a
 * GroupsListService provider wrapped in DoubleCheck, so the service is created on first use and
 * reused for the life of this component. injectPresenter pulls that service and sets it on the
 * presenter through RowGroupsPresenterInjector.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowgroupslider;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.factory.GroupsListServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.GroupsListService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RowGroupsSliderComponentImpl implements RowGroupsSliderComponent {
  private Provider<ApiInterface> apiInterfaceProvider;

  private Provider<SessionStorage> appSettingsProvider;

  private Provider<ExceptionRegistry> sessionStoreProvider;

  private Provider<EventChannel> preferencesStoreProvider;

  private Provider<ThrowableChannel> databaseHelperProvider;

  private Provider<GroupsListService> groupServiceProvider;

  /**
   * Private, so instances come only from the builder, which guarantees a non-null AppComponent and
   * a ServiceModuleStub before initialize runs.
   */
  private RowGroupsSliderComponentImpl(ServiceModuleStub serviceModuleStubParam,
      AppComponent appComponentParam) {

    initialize(serviceModuleStubParam, appComponentParam);

  }

  public static RowGroupsSliderComponentBuilder builder() {
    return new RowGroupsSliderComponentBuilder();
  }

  /**
   * Only creates providers. No AppComponent getter runs here, because each provider calls its
   * getter only inside get(). All five providers must exist before the factory call below, which
   * receives them as arguments.
   */
  private void initialize(final ServiceModuleStub serviceModuleStubParam, final AppComponent appComponentParam) {
    this.apiInterfaceProvider = new ApiInterfaceProvider(appComponentParam);
    this.appSettingsProvider = new AppSettingsProvider(appComponentParam);
    this.sessionStoreProvider = new SessionStoreProvider(appComponentParam);
    this.preferencesStoreProvider = new PreferencesStoreProvider(appComponentParam);
    this.databaseHelperProvider = new DatabaseHelperProvider(appComponentParam);
    // DoubleCheck caches the first service it creates. Repeated injectPresenter calls on this
    // component therefore hand out the same GroupsListService, while a separately built component
    // creates its own.
    this.groupServiceProvider = DoubleCheck.provider(GroupsListServiceFactory.create(serviceModuleStubParam, apiInterfaceProvider, appSettingsProvider, sessionStoreProvider, preferencesStoreProvider, databaseHelperProvider));
  }

  /**
   * Resolves the service, creating it on the first call, and sets it on the given presenter. A
   * null presenter throws inside the injector.
   */
  private RowGroupsPresenter injectMembers(RowGroupsPresenter instance) {
    RowGroupsPresenterInjector.injectService(instance, groupServiceProvider.get());
    return instance;
  }

  @Override
  public void injectPresenter(RowGroupsPresenter rowGroupsPresenter) {
    injectMembers(rowGroupsPresenter);
  }

  @Override
  public void injectView(RowGroupsSliderView rowGroupsSliderView) {
  }

  /**
   * Collects the AppComponent. No builder method sets serviceModuleStub, so build() always
   * supplies a new one.
   */
  public static final class RowGroupsSliderComponentBuilder {
    private ServiceModuleStub serviceModuleStub;

    private AppComponent appComponent;

    private RowGroupsSliderComponentBuilder() {
    }

    public RowGroupsSliderComponentBuilder component(AppComponent appComponent) {
      // Throws a NullPointerException right away on a null argument, rather than deferring the
      // failure to build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RowGroupsSliderComponent build() {
      if (serviceModuleStub == null) {
        this.serviceModuleStub = new ServiceModuleStub();
      }
      // Throws IllegalStateException if component() was never called, so no component can exist
      // without an AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RowGroupsSliderComponentImpl(serviceModuleStub, appComponent);
    }
  }

  /**
   * Each nested provider holds the AppComponent and, on every get(), returns one of its objects. A
   * null result is rejected with a NullPointerException carrying the message below. Nothing is
   * cached at this level; caching happens only in the DoubleCheck wrapper.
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
