package cz.zenrorio.sportnectcities.chat.conversation;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.fragment.ContentFragmentSetters;
import cz.zenrorio.sportnectcities.core.fragment.FragmentSetters;
import cz.zenrorio.sportnectcities.core.factory.EventServiceProvider;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.module.factory.ThreadMessagesServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.VenueServiceProvider;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.MarkThreadReadedService;
import cz.zenrorio.sportnectcities.core.newapi.service.SendMessageService;
import cz.zenrorio.sportnectcities.core.newapi.service.ThreadMessagesService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

/**
 * Component that builds the conversation screen's adapter, presenter and messaging services, and
 * takes the rest from AppComponent.
 */
public final class DaggerConversationComponent implements ConversationComponent {
  private f.a.a_2<ConversationImageLoader> conversationImageLoaderProvider;

  private f.a.a_2<ConversationAdapter> conversationAdapterProvider;

  private f.a.a_2<ConversationPresenter> provideConversationViewProvider;

  private f.a.a_2<ApiInterface> apiProvider;

  private f.a.a_2<SessionStorage> sessionStorageProvider;

  private f.a.a_2<ExceptionRegistry> taskRunnerProvider;

  private f.a.a_2<EventChannel> sessionProvider;

  private f.a.a_2<ThrowableChannel> throwableChannelProvider;

  private f.a.a_2<ThreadMessagesService> threadMessagesServiceProvider;

  private f.a.a_2<SendMessageService> provideChatServiceProvider;

  private f.a.a_2<MarkThreadReadedService> provideMarkServiceProvider;

  private final AppComponent appComponent;

  private DaggerConversationComponent(ConversationModule conversationModuleParam,
      ServiceModuleStub serviceModuleStubParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(conversationModuleParam, serviceModuleStubParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the adapter factory needs the image loader provider, and the three service
   * factories need the five AppComponent providers, so those must be assigned first.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ConversationModule conversationModuleParam,
      final ServiceModuleStub serviceModuleStubParam,
      final AppComponent appComponentParam) {
    // Wrapping with d.a.a_2.a is applied to the loader, adapter, presenter and services; the
    // AppComponent providers are left unwrapped and call AppComponent on each get().
    this.conversationImageLoaderProvider = d.a.a_2.a(ConversationLoaderFactory.create(conversationModuleParam));
    this.conversationAdapterProvider = d.a.a_2.a(ConversationAdapterFactory.create(conversationModuleParam, conversationImageLoaderProvider));
    this.provideConversationViewProvider = d.a.a_2.a(ConversationPresenterFactory.create(conversationModuleParam));
    this.apiProvider = new ApiProvider(appComponentParam);
    this.sessionStorageProvider = new SessionStorageProvider(appComponentParam);
    this.taskRunnerProvider = new TaskRunnerProvider(appComponentParam);
    this.sessionProvider = new SessionProvider(appComponentParam);
    this.throwableChannelProvider = new MessengerProvider(appComponentParam);
    // All three services share the same five dependencies and differ only in the factory used.
    this.threadMessagesServiceProvider = d.a.a_2.a(ThreadMessagesServiceFactory.create(serviceModuleStubParam, apiProvider, sessionStorageProvider, taskRunnerProvider, sessionProvider, throwableChannelProvider));
    this.provideChatServiceProvider = d.a.a_2.a(VenueServiceProvider.create(serviceModuleStubParam, apiProvider, sessionStorageProvider, taskRunnerProvider, sessionProvider, throwableChannelProvider));
    this.provideMarkServiceProvider = d.a.a_2.a(EventServiceProvider.create(serviceModuleStubParam, apiProvider, sessionStorageProvider, taskRunnerProvider, sessionProvider, throwableChannelProvider));
  }

  @Override
  public void inject(ConversationFragment conversationFragment) {
    injectConversation(conversationFragment);
  }

  @Override
  public void inject(ConversationPresenter conversationView) {
    injectConversationView(conversationView);
  }

  /**
   * Fills the fragment's base-class fields first, then its own ones; each AppComponent value is
   * checked with d.a.b_2.c, which receives a message saying null is not allowed.
   */
  private ConversationFragment injectConversation(ConversationFragment instance) {
    FragmentSetters.setScreenListener(instance, d.a.b_2.c(this.appComponent.getSession(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setViewModel(instance, d.a.b_2.c(this.appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setScreenConfig(instance, d.a.b_2.c(this.appComponent.getStore(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setMainNavigator(instance, d.a.b_2.c(this.appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setScreenAction(instance, d.a.b_2.c(this.appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setRouter(instance, d.a.b_2.c(this.appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setNetworkTasks(instance, d.a.b_2.c(this.appComponent.getNetworkTaskManager(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setChatManager(instance, d.a.b_2.c(this.appComponent.getChatUnreadCounter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setConfigManager(instance, d.a.b_2.c(this.appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    ConversationFragmentInjector.injectNotifier(instance, d.a.b_2.c(this.appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
    // The adapter and presenter come from this component's own providers, so the fragment and any
    // presenter injected through this component get them from the same provider instances.
    ConversationFragmentInjector.injectAdapter(instance, conversationAdapterProvider.get());
    ConversationFragmentInjector.injectPresenter(instance, provideConversationViewProvider.get());
    return instance;
  }

  /**
   * Sets the message, send and read services on the presenter; the presenter must be injected
   * before it uses any of them.
   */
  private ConversationPresenter injectConversationView(ConversationPresenter instance) {
    ConversationMembersInjector.injectSessionService(instance, threadMessagesServiceProvider.get());
    ConversationMembersInjector.injectChatService(instance, provideChatServiceProvider.get());
    ConversationMembersInjector.injectUserService(instance, provideMarkServiceProvider.get());
    return instance;
  }

  /**
   * conversationModule and dependencies are required; serviceModuleStub has no setter here and is
   * always created with its no-argument constructor.
   */
  public static final class Builder {
    private ConversationModule conversationModule;

    private ServiceModuleStub serviceModuleStub;

    private AppComponent dependencies;

    private Builder() {
    }

    /**
     * Passing null goes to d.a.b_2.b before it is stored.
     */
    public Builder conversationModule(ConversationModule conversationModule) {
      this.conversationModule = d.a.b_2.b(conversationModule);
      return this;
    }

    public Builder dependencies(AppComponent appComponent) {
      this.dependencies = d.a.b_2.b(appComponent);
      return this;
    }

    /**
     * build() passes the module and dependencies to d.a.b_2.a together with their class, so an
     * unset value is handled there before the component is created.
     */
    public ConversationComponent build() {
      d.a.b_2.a(conversationModule, ConversationModule.class);
      if (serviceModuleStub == null) {
        this.serviceModuleStub = new ServiceModuleStub();
      }
      d.a.b_2.a(dependencies, AppComponent.class);
      return new DaggerConversationComponent(conversationModule, serviceModuleStub, dependencies);
    }
  }

  /**
   * Reads the API from AppComponent on every get() rather than caching it.
   */
  private static class ApiProvider implements f.a.a_2<ApiInterface> {
    private final AppComponent appComponent;

    ApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiInterface get() {
      return d.a.b_2.c(appComponent.getApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SessionStorageProvider implements f.a.a_2<SessionStorage> {
    private final AppComponent appComponent;

    SessionStorageProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionStorage get() {
      return d.a.b_2.c(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Despite the name, this provides the ExceptionRegistry returned by
   * AppComponent.getTaskRunner().
   */
  private static class TaskRunnerProvider implements f.a.a_2<ExceptionRegistry> {
    private final AppComponent appComponent;

    TaskRunnerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ExceptionRegistry get() {
      return d.a.b_2.c(appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides the EventChannel returned by AppComponent.getSession().
   */
  private static class SessionProvider implements f.a.a_2<EventChannel> {
    private final AppComponent appComponent;

    SessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventChannel get() {
      return d.a.b_2.c(appComponent.getSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides the ThrowableChannel returned by AppComponent.getThrowableChannel().
   */
  private static class MessengerProvider implements f.a.a_2<ThrowableChannel> {
    private final AppComponent appComponent;

    MessengerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThrowableChannel get() {
      return d.a.b_2.c(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
