/*
 * Dagger-style component that wires a CircleMessageButtonView and its CircleMessagePresenter from
 * an AppComponent. Building it creates providers that read the API, session storage, exception
 * registry, event channel and throwable channel from the AppComponent. It combines them through
 * ClubServiceProvider into one memoised StartConversationService. injectView sets the view's
 * SessionStorage, and injectViewModel hands the shared service to the presenter. Every presenter
 * injected by one component instance therefore gets the same service.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlemessageview;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.factory.ClubServiceProvider;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.StartConversationService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCircleMessageComponent implements CircleMessageInjector {
  private Provider<ApiInterface> apiInterfaceProvider;

  private Provider<SessionStorage> authManagerProvider;

  private Provider<ExceptionRegistry> exceptionRegistryProvider;

  private Provider<EventChannel> eventChannelProvider;

  private Provider<ThrowableChannel> throwableChannelProvider;

  private Provider<StartConversationService> startConversationServiceProvider;

  /**
   * Kept for injectView, which asks it for the SessionStorage directly rather than through
   * authManagerProvider.
   */
  private final AppComponent appComponent;

  private DaggerCircleMessageComponent(ServiceModuleStub serviceModuleStubParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // Providers are created once per component, after the AppComponent field is stored.
    initialize(serviceModuleStubParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(ServiceModuleStub serviceModuleStubParam,
      AppComponent appComponentParam) {
    this.apiInterfaceProvider = new ApiInterfaceProvider(appComponentParam);
    this.authManagerProvider = new AuthManagerProvider(appComponentParam);
    // Each wrapper asks the AppComponent on every get: the exception registry comes from
    // getTaskRunner, the event channel from getSession and the throwable channel from
    // getThrowableChannel.
    this.exceptionRegistryProvider = new SubscriptionManagerProvider(appComponentParam);
    this.eventChannelProvider = new GroupRepositoryProvider(appComponentParam);
    this.throwableChannelProvider = new EventRepositoryProvider(appComponentParam);
    // DoubleCheck memoises the service: it is built on the first get and the same instance is
    // returned afterwards, also across threads; the argument order must match
    // ClubServiceProvider.create.
    this.startConversationServiceProvider = DoubleCheck.provider(
        ClubServiceProvider.create(serviceModuleStubParam, apiInterfaceProvider,
            authManagerProvider, exceptionRegistryProvider, eventChannelProvider,
            throwableChannelProvider));
  }

  @Override
  public void injectView(CircleMessageButtonView view) {
    injectCircleMessageButtonView(view);
  }

  @Override
  public void injectViewModel(CircleMessagePresenter presenter) {
    injectCircleMessagePresenter(presenter);
  }

  private CircleMessageButtonView injectCircleMessageButtonView(
      CircleMessageButtonView instance) {
    // Throws NullPointerException with this message if the AppComponent returns no SessionStorage.
    SessionStorage authManager = appComponent.getSessionStorage();
    Preconditions.checkNotNull(authManager, "Cannot return null from a non-@Nullable component method");
    CircleMessageAuthInjector.injectAuthManager(instance, authManager);
    return instance;
  }

  private CircleMessagePresenter injectCircleMessagePresenter(
      CircleMessagePresenter instance) {
    // The first presenter injection triggers the service's creation; later injections reuse it.
    CircleMessageServiceInjector.injectMessageService(instance, startConversationServiceProvider.get());
    return instance;
  }

  public static final class Builder {
    private ServiceModuleStub serviceModuleStub;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CircleMessageInjector build() {
      // The builder has no setter for the module stub, so build supplies a default one when none
      // exists.
      if (serviceModuleStub == null) {
        this.serviceModuleStub = new ServiceModuleStub();
      }
      // Throws IllegalStateException when appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleMessageComponent(serviceModuleStub, appComponent);
    }
  }

  /**
   * The provider wrappers below do no caching of their own; a null from the AppComponent throws
   * NullPointerException from get.
   */
  private static final class EventRepositoryProvider implements Provider<ThrowableChannel> {
    private final AppComponent appComponent;

    EventRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThrowableChannel get() {
      return Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class GroupRepositoryProvider implements Provider<EventChannel> {
    private final AppComponent appComponent;

    GroupRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventChannel get() {
      return Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class SubscriptionManagerProvider implements Provider<ExceptionRegistry> {
    private final AppComponent appComponent;

    SubscriptionManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ExceptionRegistry get() {
      return Preconditions.checkNotNull(appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class AuthManagerProvider implements Provider<SessionStorage> {
    private final AppComponent appComponent;

    AuthManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionStorage get() {
      return Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ApiInterfaceProvider implements Provider<ApiInterface> {
    private final AppComponent appComponent;

    ApiInterfaceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiInterface get() {
      return Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
