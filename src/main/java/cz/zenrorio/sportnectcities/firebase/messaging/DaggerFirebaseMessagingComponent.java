/*
 * Builds the dependency graph that fills the messaging service's fields from the application
 * component. The builder requires an AppComponent. build then creates the component, whose
 * initialize wraps AppComponent getters in small Provider classes and feeds them to
 * FcmSubscribeServiceFactory. Only the resulting FcmSubscribeService provider is wrapped in
 * DoubleCheck, so one component hands out a single instance of it, while each other provider calls
 * its getter on every get. injectService then sets the three service fields through
 * ServiceFieldInjector.
 */
package cz.zenrorio.sportnectcities.firebase.messaging;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.factory.FcmSubscribeServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.FcmSubscribeService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFirebaseMessagingComponent implements MessagingInjector {
  /**
   * Kept for the direct getRepository and getSessionStorage calls made during injection.
   */
  private final AppComponent coreComponent;

  private Provider<ApiInterface> apiInterfaceProvider;

  private Provider<SessionStorage> appSettingsProvider;

  private Provider<ExceptionRegistry> exceptionRegistryProvider;

  private Provider<EventChannel> eventChannelProvider;

  private Provider<ThrowableChannel> throwableChannelProvider;

  private Provider<FcmSubscribeService> syncServiceProvider;

  private DaggerFirebaseMessagingComponent(ServiceModuleStub serviceModuleStub, AppComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(serviceModuleStub, coreComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ServiceModuleStub serviceModuleStub, final AppComponent coreComponentParam) {
    this.apiInterfaceProvider = new ApiInterfaceProvider(coreComponentParam);
    this.appSettingsProvider = new AppSettingsProvider(coreComponentParam);
    this.exceptionRegistryProvider = new ExceptionRegistryProvider(coreComponentParam);
    this.eventChannelProvider = new EventChannelProvider(coreComponentParam);
    this.throwableChannelProvider = new ThrowableChannelProvider(coreComponentParam);
    // DoubleCheck.provider builds the instance on the first get, in a thread-safe way, and returns
    // that same FcmSubscribeService on every later get from this component.
    this.syncServiceProvider = DoubleCheck.provider(FcmSubscribeServiceFactory.create(serviceModuleStub, apiInterfaceProvider, appSettingsProvider, exceptionRegistryProvider, eventChannelProvider, throwableChannelProvider));
  }

  @Override
  public void injectService(SportFirebaseMessagingService service) {
    injectServiceFields(service);
  }

  /**
   * The badge manager and session storage come straight from AppComponent and throw
   * NullPointerException if a getter returns null. The sync service comes from the cached
   * provider. The method returns the same instance it was given.
   */
  private SportFirebaseMessagingService injectServiceFields(SportFirebaseMessagingService instance) {
    ServiceFieldInjector.setNotificationSettings(instance, Preconditions.checkNotNull(coreComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
    ServiceFieldInjector.setAppSession(instance, Preconditions.checkNotNull(coreComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
    ServiceFieldInjector.setSyncService(instance, syncServiceProvider.get());
    return instance;
  }

  /**
   * Collects the component's inputs; only coreComponent must be set before build.
   */
  public static final class Builder {
    private ServiceModuleStub serviceModuleStub;

    private AppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder serviceModule(ServiceModule serviceModule) {
      // The module is checked for null and then dropped, so it has no effect on the built
      // component.
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder coreComponent(AppComponent coreComponent) {
      // A null argument throws NullPointerException here rather than later at build.
      this.appComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public MessagingInjector build() {
      // No setter ever fills serviceModuleStub, so each build creates a new ServiceModuleStub.
      if (serviceModuleStub == null) {
        this.serviceModuleStub = new ServiceModuleStub();
      }
      // Throws IllegalStateException if coreComponent was never called on this builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFirebaseMessagingComponent(serviceModuleStub, appComponent);
    }
  }

  /**
   * Each nested provider forwards one AppComponent getter on every get without caching, and
   * rejects a null result with NullPointerException.
   */
  private static class ApiInterfaceProvider implements Provider<ApiInterface> {
    private final AppComponent coreComponent;

    ApiInterfaceProvider(AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApiInterface get() {
      return Preconditions.checkNotNull(coreComponent.getApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppSettingsProvider implements Provider<SessionStorage> {
    private final AppComponent coreComponent;

    AppSettingsProvider(AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SessionStorage get() {
      return Preconditions.checkNotNull(coreComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ExceptionRegistryProvider implements Provider<ExceptionRegistry> {
    private final AppComponent coreComponent;

    ExceptionRegistryProvider(AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ExceptionRegistry get() {
      // The registry is whatever getTaskRunner returns, so the sync service receives that object.
      return Preconditions.checkNotNull(coreComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EventChannelProvider implements Provider<EventChannel> {
    private final AppComponent coreComponent;

    EventChannelProvider(AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public EventChannel get() {
      // The channel is whatever getSession returns, fetched anew on each get.
      return Preconditions.checkNotNull(coreComponent.getSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ThrowableChannelProvider implements Provider<ThrowableChannel> {
    private final AppComponent coreComponent;

    ThrowableChannelProvider(AppComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ThrowableChannel get() {
      return Preconditions.checkNotNull(coreComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
