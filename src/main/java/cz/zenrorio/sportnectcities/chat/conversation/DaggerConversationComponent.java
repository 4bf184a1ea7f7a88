/*
 * Implements ConversationComponent in Dagger's style: the Builder collects a ConversationModule
 * and an AppComponent, the constructor stores the AppComponent and runs initialize once to build
 * every provider, and the two inject methods then draw from those providers. Fragment injection
 * fills base-class fields straight from AppComponent getters, plus an adapter and presenter from
 * this component's cached providers. Presenter injection sets three message services, each built
 * from the module stub and five AppComponent-backed providers.
 */
package cz.zenrorio.sportnectcities.chat.conversation;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.fragment.ContentFragmentSetters;
import cz.zenrorio.sportnectcities.core.fragment.FragmentSetters;
import cz.zenrorio.sportnectcities.core.factory.EventServiceProvider;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.factory.ThreadMessagesServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.VenueServiceProvider;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.MarkThreadReadedService;
import cz.zenrorio.sportnectcities.core.newapi.service.SendMessageService;
import cz.zenrorio.sportnectcities.core.newapi.service.ThreadMessagesService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

public final class DaggerConversationComponent implements ConversationComponent {
  /**
   * Cached, so the adapter factory receives the same loader every time it asks.
   */
  private javax.inject.Provider<ConversationImageLoader> conversationImageLoaderProvider;

  private javax.inject.Provider<ConversationAdapter> conversationAdapterProvider;

  /**
   * Yields the ConversationPresenter; cached, so every fragment injected by this component gets
   * the same presenter instance.
   */
  private javax.inject.Provider<ConversationPresenter> provideConversationViewProvider;

  private javax.inject.Provider<ApiInterface> apiProvider;

  private javax.inject.Provider<SessionStorage> sessionStorageProvider;

  /**
   * Yields the ExceptionRegistry from AppComponent.getTaskRunner().
   */
  private javax.inject.Provider<ExceptionRegistry> taskRunnerProvider;

  /**
   * Yields the EventChannel from AppComponent.getSession().
   */
  private javax.inject.Provider<EventChannel> sessionProvider;

  private javax.inject.Provider<ThrowableChannel> throwableChannelProvider;

  private javax.inject.Provider<ThreadMessagesService> threadMessagesServiceProvider;

  /**
   * Holds the SendMessageService built through VenueServiceProvider.create.
   */
  private javax.inject.Provider<SendMessageService> provideChatServiceProvider;

  /**
   * Holds the MarkThreadReadedService built through EventServiceProvider.create.
   */
  private javax.inject.Provider<MarkThreadReadedService> provideMarkServiceProvider;

  /**
   * Kept for injectConversation, which calls its getters directly rather than through the
   * providers.
   */
  private final AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build(), after its requirement checks.
   */
  private DaggerConversationComponent(ConversationModule conversationModuleParam,
      ServiceModuleStub serviceModuleStubParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(conversationModuleParam, serviceModuleStubParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ConversationModule conversationModuleParam,
      final ServiceModuleStub serviceModuleStubParam,
      final AppComponent appComponentParam) {
    // Wrapping with DoubleCheck.provider is applied to the loader, adapter, presenter and services; the
    // AppComponent providers are left unwrapped and call AppComponent on each get().
    this.conversationImageLoaderProvider = dagger.internal.DoubleCheck.provider(ConversationLoaderFactory.create(conversationModuleParam));
    // Must follow the loader line: the adapter factory receives conversationImageLoaderProvider's
    // value at this point, so assigning the loader later would pass null.
    this.conversationAdapterProvider = dagger.internal.DoubleCheck.provider(ConversationAdapterFactory.create(conversationModuleParam, conversationImageLoaderProvider));
    this.provideConversationViewProvider = dagger.internal.DoubleCheck.provider(ConversationPresenterFactory.create(conversationModuleParam));
    // These five providers are assigned before the three service lines below, which pass them in;
    // each service factory gets the same five in the same order.
    this.apiProvider = new ApiProvider(appComponentParam);
    this.sessionStorageProvider = new SessionStorageProvider(appComponentParam);
    this.taskRunnerProvider = new TaskRunnerProvider(appComponentParam);
    this.sessionProvider = new SessionProvider(appComponentParam);
    this.throwableChannelProvider = new MessengerProvider(appComponentParam);
    this.threadMessagesServiceProvider = dagger.internal.DoubleCheck.provider(ThreadMessagesServiceFactory.create(serviceModuleStubParam, apiProvider, sessionStorageProvider, taskRunnerProvider, sessionProvider, throwableChannelProvider));
    this.provideChatServiceProvider = dagger.internal.DoubleCheck.provider(VenueServiceProvider.create(serviceModuleStubParam, apiProvider, sessionStorageProvider, taskRunnerProvider, sessionProvider, throwableChannelProvider));
    this.provideMarkServiceProvider = dagger.internal.DoubleCheck.provider(EventServiceProvider.create(serviceModuleStubParam, apiProvider, sessionStorageProvider, taskRunnerProvider, sessionProvider, throwableChannelProvider));
  }

  /**
   * Fills only the fragment; the presenter it receives gets its services only if
   * inject(ConversationPresenter) is also called.
   */
  @Override
  public void inject(ConversationFragment conversationFragment) {
    injectConversation(conversationFragment);
  }

  /**
   * Repeated calls set the same service instances again, since all three providers are wrapped in
   * DoubleCheck.
   */
  @Override
  public void inject(ConversationPresenter conversationView) {
    injectConversationView(conversationView);
  }

  /**
   * Fills the fragment's base-class fields first, then its own ones; each AppComponent value is
   * checked with Preconditions.checkNotNull, which receives a message saying null is not allowed.
   */
  private ConversationFragment injectConversation(ConversationFragment instance) {
    // Setters receive getters as paired here, for example setScreenListener gets getSession(); a
    // null from any getter throws NullPointerException and stops injection partway, leaving
    // earlier fields already set.
    FragmentSetters.setScreenListener(instance, dagger.internal.Preconditions.checkNotNull(this.appComponent.getSession(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setViewModel(instance, dagger.internal.Preconditions.checkNotNull(this.appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setScreenConfig(instance, dagger.internal.Preconditions.checkNotNull(this.appComponent.getStore(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setMainNavigator(instance, dagger.internal.Preconditions.checkNotNull(this.appComponent.getDeepLinkRouter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setScreenAction(instance, dagger.internal.Preconditions.checkNotNull(this.appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setRouter(instance, dagger.internal.Preconditions.checkNotNull(this.appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setNetworkTasks(instance, dagger.internal.Preconditions.checkNotNull(this.appComponent.getNetworkTaskManager(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setChatManager(instance, dagger.internal.Preconditions.checkNotNull(this.appComponent.getChatUnreadCounter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setConfigManager(instance, dagger.internal.Preconditions.checkNotNull(this.appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    ConversationFragmentInjector.injectNotifier(instance, dagger.internal.Preconditions.checkNotNull(this.appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
    // Adapter and presenter come from cached providers, so a second fragment injected by this
    // component shares them with the first.
    ConversationFragmentInjector.injectAdapter(instance, conversationAdapterProvider.get());
    ConversationFragmentInjector.injectPresenter(instance, provideConversationViewProvider.get());
    return instance;
  }

  /**
   * Each get() builds its service on first use, which reads all five AppComponent providers; later
   * calls return the cached service.
   */
  private ConversationPresenter injectConversationView(ConversationPresenter instance) {
    ConversationMembersInjector.injectSessionService(instance, threadMessagesServiceProvider.get());
    ConversationMembersInjector.injectChatService(instance, provideChatServiceProvider.get());
    ConversationMembersInjector.injectUserService(instance, provideMarkServiceProvider.get());
    return instance;
  }

  /**
   * One Builder may build repeatedly; each build() gives a new component with its own cached
   * providers.
   */
  public static final class Builder {
    private ConversationModule conversationModule;

    private ServiceModuleStub serviceModuleStub;

    private AppComponent dependencies;

    private Builder() {
    }

    /**
     * Passing null goes to Preconditions.checkNotNull before it is stored.
     */
    public Builder conversationModule(ConversationModule conversationModule) {
      this.conversationModule = dagger.internal.Preconditions.checkNotNull(conversationModule);
      return this;
    }

    /**
     * A null AppComponent fails here with NullPointerException, not later at build().
     */
    public Builder dependencies(AppComponent appComponent) {
      this.dependencies = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build() passes the module and dependencies to Preconditions.checkBuilderRequirement together with their class, so an
     * unset value is handled there before the component is created.
     */
    public ConversationComponent build() {
      // An unset module makes checkBuilderRequirement throw IllegalStateException naming
      // ConversationModule.
      dagger.internal.Preconditions.checkBuilderRequirement(conversationModule, ConversationModule.class);
      // The Builder has no setter for the stub, so the first build() creates one and later builds
      // on this Builder reuse it.
      if (serviceModuleStub == null) {
        this.serviceModuleStub = new ServiceModuleStub();
      }
      // Checked after the stub step, so a missing AppComponent still fails before any component is
      // created.
      dagger.internal.Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
      return new DaggerConversationComponent(conversationModule, serviceModuleStub, dependencies);
    }
  }

  private static class ApiProvider implements javax.inject.Provider<ApiInterface> {
    private final AppComponent appComponent;

    ApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiInterface get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.getSessionStorage(); a null result throws NullPointerException.
   */
  private static class SessionStorageProvider implements javax.inject.Provider<SessionStorage> {
    private final AppComponent appComponent;

    SessionStorageProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionStorage get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ExceptionRegistry that AppComponent.getTaskRunner() returns, rejecting null.
   */
  private static class TaskRunnerProvider implements javax.inject.Provider<ExceptionRegistry> {
    private final AppComponent appComponent;

    TaskRunnerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ExceptionRegistry get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the EventChannel that AppComponent.getSession() returns, rejecting null.
   */
  private static class SessionProvider implements javax.inject.Provider<EventChannel> {
    private final AppComponent appComponent;

    SessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventChannel get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppComponent.getThrowableChannel() to the service factories, rejecting null.
   */
  private static class MessengerProvider implements javax.inject.Provider<ThrowableChannel> {
    private final AppComponent appComponent;

    MessengerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThrowableChannel get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
