/*
 * Dagger-style component that builds dependency providers from an AppComponent and two modules,
 * then fills the fields of the main and chat activities. Construction runs builder(), then
 * appComponent(...), then build(), which supplies default modules and requires the AppComponent
 * before calling the private constructor and initialize. Pass-through providers ask the
 * AppComponent again on each get() and reject null. Providers wrapped in DoubleCheck create their
 * object on first use and return that same instance for the life of this component. The inject
 * methods for the badge manager, deep link router and chat counter set nothing.
 */
package cz.zenrorio.sportnectcities.main;

import cz.zenrorio.sportnectcities.chat.ChatActivity;
import cz.zenrorio.sportnectcities.chat.ChatUnreadCounter;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.activity.ActivityBinder;
import cz.zenrorio.sportnectcities.core.factory.FcmSubscribeServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.di.AuthServiceFactory;
import cz.zenrorio.sportnectcities.core.di.CacheFactory;
import cz.zenrorio.sportnectcities.core.di.ServiceModule;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.FcmSubscribeService;
import cz.zenrorio.sportnectcities.core.newapi.service.LogoutService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.LatestItemChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.task.InstanceIdResetTask;
import cz.zenrorio.sportnectcities.notifications.NotificationBadgeManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainComponent implements MainInjector {
  private final AppComponent appComponent;

  /**
   * Pass-through provider: each get() calls appComponent.getApi() and fails on null.
   */
  private Provider<ApiInterface> apiProvider;

  private Provider<SessionStorage> coreProvider;

  private Provider<ExceptionRegistry> sessionProvider;

  /**
   * Cached provider: built by CacheFactory on first get() and reused after that.
   */
  private Provider<InstanceIdResetTask> loaderProvider;

  private Provider<EventChannel> statsProvider;

  private Provider<ThrowableChannel> prefsProvider;

  private Provider<LatestItemChannel> contextProvider;

  /**
   * Cached provider: a single LogoutService per component, shared by every injected main activity.
   */
  private Provider<LogoutService> repoProvider;

  /**
   * Cached provider of the FCM subscribe service, built from the stub module.
   */
  private Provider<FcmSubscribeService> clientProvider;

  public static MainComponentBuilder builder() {
    return new MainComponentBuilder();
  }

  /**
   * The order of assignments matters: each factory captures the provider fields as they are at the
   * time of the call. statsProvider and prefsProvider must be set before loaderProvider, and
   * loaderProvider before repoProvider, or a factory would capture null.
   */
  private void initialize(final ServiceModule serviceModuleParam,
      final ServiceModuleStub serviceModuleStubParam, final AppComponent appComponentParam) {
    this.apiProvider = new ProviderOfApi(appComponentParam);
    this.coreProvider = new ProviderOfSessionStorage(appComponentParam);
    this.sessionProvider = new ProviderOfExceptionRegistry(appComponentParam);
    this.statsProvider = new ProviderOfEventChannel(appComponentParam);
    this.prefsProvider = new ProviderOfThrowableChannel(appComponentParam);
    // DoubleCheck makes the factory run once, on the first get(); later calls return the same
    // InstanceIdResetTask.
    this.loaderProvider = DoubleCheck.provider(CacheFactory.create(serviceModuleParam, statsProvider, prefsProvider));
    this.contextProvider = new ProviderOfLatestItemChannel(appComponentParam);
    // Because it receives the cached loaderProvider, the LogoutService shares the single
    // InstanceIdResetTask with any other user of this component.
    this.repoProvider = DoubleCheck.provider(AuthServiceFactory.create(serviceModuleParam, apiProvider, coreProvider, sessionProvider, loaderProvider, contextProvider, statsProvider, prefsProvider));
    // Built from serviceModuleStubParam rather than serviceModule; it needs no loader or
    // latest-item channel.
    this.clientProvider = DoubleCheck.provider(FcmSubscribeServiceFactory.create(serviceModuleStubParam, apiProvider, coreProvider, sessionProvider, statsProvider, prefsProvider));
  }

  private MainActivityBase injectMainActivity(MainActivityBase instance) {
    // Each checkNotNull throws NullPointerException with this message if the AppComponent returns
    // null, so injection fails at once instead of leaving a null field.
    ActivityBinder.setChatManager(instance, Preconditions.checkNotNull(appComponent.getChatUnreadCounter(), "Cannot return null from a non-@Nullable component method"));
    ActivityBinder.setSessionContext(instance, Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
    ActivityBinder.setConnectionMonitor(instance, Preconditions.checkNotNull(appComponent.getCoreService(), "Cannot return null from a non-@Nullable component method"));
    ActivityBinder.setPresenter(instance, Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method"));
    ActivityBinder.setAppComponent(instance, Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method"));
    ActivityBinder.setNavigator(instance, Preconditions.checkNotNull(appComponent.getStore(), "Cannot return null from a non-@Nullable component method"));
    // After the six base fields shared with the chat screen, the main activity gets its own set of
    // dependencies.
    MainActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
    MainActivityInjector.injectNotificationBadge(instance, Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
    MainActivityInjector.injectLatestValue(instance, Preconditions.checkNotNull(appComponent.getLatestValueChannel(), "Cannot return null from a non-@Nullable component method"));
    // Returns the cached LogoutService, so repeated injections receive the same instance.
    MainActivityInjector.injectLogoutService(instance, repoProvider.get());
    // Both the router slot and the deep-link slot below receive the value of
    // appComponent.getDeepLinkRouter().
    MainActivityInjector.injectRouter(instance, Preconditions.checkNotNull(appComponent.getDeepLinkRouter(), "Cannot return null from a non-@Nullable component method"));
    MainActivityInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    MainActivityInjector.injectDeepLinks(instance, Preconditions.checkNotNull(appComponent.getDeepLinkRouter(), "Cannot return null from a non-@Nullable component method"));
    MainActivityInjector.injectEmailGate(instance, Preconditions.checkNotNull(appComponent.getForceEmail(), "Cannot return null from a non-@Nullable component method"));
    MainActivityInjector.injectFcmSubscribe(instance, clientProvider.get());
    return instance;
  }

  /**
   * The chat screen receives only the six base fields that ActivityBinder sets, identical to the
   * first six in injectMainActivity.
   */
  private ChatActivity injectChatScreen(ChatActivity instance) {
    ActivityBinder.setChatManager(instance, Preconditions.checkNotNull(appComponent.getChatUnreadCounter(), "Cannot return null from a non-@Nullable component method"));
    ActivityBinder.setSessionContext(instance, Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
    ActivityBinder.setConnectionMonitor(instance, Preconditions.checkNotNull(appComponent.getCoreService(), "Cannot return null from a non-@Nullable component method"));
    ActivityBinder.setPresenter(instance, Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method"));
    ActivityBinder.setAppComponent(instance, Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method"));
    ActivityBinder.setNavigator(instance, Preconditions.checkNotNull(appComponent.getStore(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void injectChat(ChatActivity mainActivity) {
    injectChatScreen(mainActivity);
  }

  @Override
  public void injectObserver(MainActivityBase mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * These three entry points accept their argument and return without setting anything.
   */
  @Override
  public void injectSettings(NotificationBadgeManager notificationBadgeManager) {
  }

  @Override
  public void injectDeepLinks(DeepLinkRouter deepLinkRouter) {
  }

  @Override
  public void injectChatController(ChatUnreadCounter chatUnreadCounter) {
  }

  /**
   * Private: the only path here is MainComponentBuilder.build(), which guarantees that both
   * modules are non-null.
   */
  private MainComponent(ServiceModule serviceModuleParam, ServiceModuleStub serviceModuleStubParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(serviceModuleParam, serviceModuleStubParam, appComponentParam);
  }

  public static final class MainComponentBuilder {
    private ServiceModule serviceModule;

    private ServiceModuleStub serviceModuleStub;

    private AppComponent appComponent;

    private MainComponentBuilder() {
    }

    public MainComponentBuilder appComponent(final AppComponent appComponent) {
      // A null argument throws at once, not at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * For example, builder().appComponent(c).build() creates a default ServiceModule and
     * ServiceModuleStub, because the builder has no setters for them; omitting appComponent(...)
     * makes checkBuilderRequirement throw IllegalStateException.
     */
    public MainInjector build() {
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (serviceModuleStub == null) {
        this.serviceModuleStub = new ServiceModuleStub();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainComponent(serviceModule, serviceModuleStub, appComponent);
    }
  }

  /**
   * Each ProviderOf class holds the AppComponent and forwards get() to one of its getters, with a
   * null check.
   */
  private static class ProviderOfApi implements Provider<ApiInterface> {
    private final AppComponent appComponent;

    ProviderOfApi(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiInterface get() {
      return Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfSessionStorage implements Provider<SessionStorage> {
    private final AppComponent appComponent;

    ProviderOfSessionStorage(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionStorage get() {
      return Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfExceptionRegistry implements Provider<ExceptionRegistry> {
    private final AppComponent appComponent;

    ProviderOfExceptionRegistry(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ExceptionRegistry get() {
      // The ExceptionRegistry is supplied by getTaskRunner().
      return Preconditions.checkNotNull(appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfEventChannel implements Provider<EventChannel> {
    private final AppComponent appComponent;

    ProviderOfEventChannel(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventChannel get() {
      // The EventChannel is supplied by getSession(), the same getter that feeds setPresenter.
      return Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfThrowableChannel implements Provider<ThrowableChannel> {
    private final AppComponent appComponent;

    ProviderOfThrowableChannel(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThrowableChannel get() {
      return Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProviderOfLatestItemChannel implements Provider<LatestItemChannel> {
    private final AppComponent appComponent;

    ProviderOfLatestItemChannel(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LatestItemChannel get() {
      // The LatestItemChannel is supplied by getStore(), the same getter that feeds setNavigator.
      return Preconditions.checkNotNull(appComponent.getStore(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
