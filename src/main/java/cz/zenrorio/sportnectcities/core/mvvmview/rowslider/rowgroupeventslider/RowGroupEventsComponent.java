/*
 * Builds an EventsByGroupService from five AppComponent dependencies and hands it to
 * RowGroupEventsViewModel. Builder.setParent supplies the AppComponent, build adds a
 * ServiceModuleStub, and initialize wraps each AppComponent getter in a small Provider that is
 * read lazily. The service provider is memoized with DoubleCheck, so one component instance yields
 * a single service however often injectViewModel is called. injectView does nothing for this
 * slider.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowgroupeventslider;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.factory.EventsByGroupServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.EventsByGroupService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RowGroupEventsComponent implements RowGroupEventsSliderInjector {
  private Provider<ApiInterface> apiProvider;

  private Provider<SessionStorage> appProvider;

  private Provider<ExceptionRegistry> cacheProvider;

  private Provider<EventChannel> repositoryProvider;

  private Provider<ThrowableChannel> settingsProvider;

  private Provider<EventsByGroupService> eventServiceProvider;

  private RowGroupEventsComponent(ServiceModuleStub serviceModuleStubParam,
      AppComponent appComponentParam) {

    initialize(serviceModuleStubParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ServiceModuleStub serviceModuleStubParam,
      final AppComponent appComponentParam) {
    // Each provider holds only the AppComponent and calls its getter on every get(): apiProvider
    // reads getApi, appProvider getSessionStorage, cacheProvider getTaskRunner, repositoryProvider
    // getSession and settingsProvider getThrowableChannel.
    this.apiProvider = new ApiProvider(appComponentParam);
    this.appProvider = new AppProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.settingsProvider = new SettingsProvider(appComponentParam);
    // The argument order must match EventsByGroupServiceFactory.create: module, API, session
    // storage, exception registry, event channel, then throwable channel. DoubleCheck caches the
    // first service built, so later get calls reuse it.
    this.eventServiceProvider = DoubleCheck.provider(EventsByGroupServiceFactory.create(serviceModuleStubParam, apiProvider, appProvider, cacheProvider, repositoryProvider, settingsProvider));
  }

  @Override
  public void injectView(RowGroupEventsSliderView view) {
  }

  @Override
  public void injectViewModel(RowGroupEventsViewModel viewModel) {
    injectRowGroupEventsViewModel(viewModel);
  }

  private RowGroupEventsViewModel injectRowGroupEventsViewModel(
      RowGroupEventsViewModel instance) {
    // Resolves the service on the first injection; later injections into other view models through
    // this same component receive the same instance.
    RowGroupEventsViewModelInjector.injectEventService(instance, eventServiceProvider.get());
    return instance;
  }

  public static final class Builder {
    private ServiceModuleStub serviceModuleStub;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setParent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RowGroupEventsSliderInjector build() {
      // No setter ever assigns serviceModuleStub, so every build creates a new default module.
      if (serviceModuleStub == null) {
        this.serviceModuleStub = new ServiceModuleStub();
      }
      // Throws if setParent was never called, because every provider reads from the AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RowGroupEventsComponent(serviceModuleStub, appComponent);
    }
  }

  /**
   * Lazy bridge to AppComponent.getApi; checkNotNull turns a null result into an exception when
   * the provider is resolved, instead of passing on a null dependency.
   */
  private static class ApiProvider implements Provider<ApiInterface> {
    private final AppComponent appComponent;

    ApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiInterface get() {
      return Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lazy, null-checked bridge, here to the session storage.
   */
  private static class AppProvider implements Provider<SessionStorage> {
    private final AppComponent appComponent;

    AppProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionStorage get() {
      return Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, returning the task runner as the exception registry.
   */
  private static class CacheProvider implements Provider<ExceptionRegistry> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ExceptionRegistry get() {
      return Preconditions.checkNotNull(appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, returning the session as the event channel.
   */
  private static class RepositoryProvider implements Provider<EventChannel> {
    private final AppComponent appComponent;

    RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventChannel get() {
      return Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, returning the throwable channel from AppComponent.
   */
  private static class SettingsProvider implements Provider<ThrowableChannel> {
    private final AppComponent appComponent;

    SettingsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThrowableChannel get() {
      return Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
