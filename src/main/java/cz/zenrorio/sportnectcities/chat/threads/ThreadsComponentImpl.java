/*
 * Wires the threads screen. It builds all of its providers once, in the constructor. It then fills
 * a ThreadsFragment's fields from the parent AppComponent and from its own adapter and presenter,
 * and gives a ThreadsPresenter its ThreadsService. The image loader, adapter, presenter and
 * service are memoized, so one component hands out a single instance of each. The five
 * parent-backed providers ask the parent again on every get. injectFragment must run before
 * injectPresenter, because the presenter passed in comes from the fragment's field.
 */
package cz.zenrorio.sportnectcities.chat.threads;

import cz.zenrorio.sportnectcities.chat.conversation.ConversationImageLoader;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.di.module.ThreadsServiceFactory;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.fragment.ContentFragmentSetters;
import cz.zenrorio.sportnectcities.core.fragment.FragmentSetters;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.ThreadsService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThreadsComponentImpl implements ThreadsComponent {
  /**
   * Kept because injectFragmentFields reads the parent at injection time, not only during
   * initialize.
   */
  private final AppComponent parentComponent;

  /**
   * These providers fetch from parentComponent on each get; in this class they are only handed to
   * the service factory.
   */
  private Provider<ApiInterface> apiProvider;

  private Provider<SessionStorage> coreProvider;

  private Provider<ExceptionRegistry> sessionProvider;

  private Provider<EventChannel> cacheProvider;

  private Provider<ThrowableChannel> settingsProvider;

  /**
   * Memoized: the first get builds the service and later calls return that same instance.
   */
  private Provider<ThreadsService> serviceProvider;

  private Provider<ConversationImageLoader> conversationProvider;

  private Provider<ThreadsAdapter> adapterProvider;

  private Provider<ThreadsPresenter> presenterProvider;

  /**
   * Private, so every instance goes through ThreadsComponentBuilder, which checks the required
   * inputs first.
   */
  private ThreadsComponentImpl(ThreadsModule threadsModuleParam,
      ServiceModuleStub coreModuleParam, AppComponent parentComponentParam) {
    this.parentComponent = parentComponentParam;
    initialize(threadsModuleParam, coreModuleParam, parentComponentParam);

  }

  public static ThreadsComponentBuilder builder() {
    return new ThreadsComponentBuilder();
  }

  /**
   * Order matters. The image loader provider must exist before the adapter provider that takes it.
   * The five parent-backed providers must exist before the service provider that receives them;
   * otherwise a still-null field would be passed in. DoubleCheck.provider makes each wrapped
   * provider create at most one instance.
   */
  private void initialize(final ThreadsModule threadsModuleParam,
      final ServiceModuleStub coreModuleParam, final AppComponent parentComponentParam) {
    this.conversationProvider = DoubleCheck.provider(ConversationFactory.create(threadsModuleParam));
    this.adapterProvider = DoubleCheck.provider(ThreadsAdapterFactory.create(threadsModuleParam, conversationProvider));
    this.presenterProvider = DoubleCheck.provider(ThreadsPresenterFactory.create(threadsModuleParam));
    this.apiProvider = new ApiProvider(parentComponentParam);
    this.coreProvider = new CoreProvider(parentComponentParam);
    this.sessionProvider = new SessionProvider(parentComponentParam);
    this.cacheProvider = new CacheProvider(parentComponentParam);
    this.settingsProvider = new SettingsProvider(parentComponentParam);
    this.serviceProvider = DoubleCheck.provider(ThreadsServiceFactory.create(coreModuleParam, apiProvider, coreProvider, sessionProvider, cacheProvider, settingsProvider));
  }

  /**
   * Sets the base fragment fields from parent getters, then the adapter and the presenter. A null
   * from any parent getter stops injection with a NullPointerException carrying the message shown.
   * Repeated calls on one component hand out the same adapter and presenter.
   */
  private ThreadsFragment injectFragmentFields(ThreadsFragment instance) {
    FragmentSetters.setScreenListener(instance, Preconditions.checkNotNull(parentComponent.getSession(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setViewModel(instance, Preconditions.checkNotNull(parentComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setScreenConfig(instance, Preconditions.checkNotNull(parentComponent.getStore(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setMainNavigator(instance, Preconditions.checkNotNull(parentComponent.getDeepLinkRouter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setScreenAction(instance, Preconditions.checkNotNull(parentComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setRouter(instance, Preconditions.checkNotNull(parentComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setNetworkTasks(instance, Preconditions.checkNotNull(parentComponent.getNetworkTaskManager(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setChatManager(instance, Preconditions.checkNotNull(parentComponent.getChatUnreadCounter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setConfigManager(instance, Preconditions.checkNotNull(parentComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    ThreadsBinder.setAdapter(instance, adapterProvider.get());
    ThreadsBinder.setPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Gives the presenter the memoized service; the first call builds it from the parent-backed
   * providers.
   */
  private ThreadsPresenter injectPresenterFields(ThreadsPresenter instance) {
    ChatActions.handle(instance, serviceProvider.get());
    return instance;
  }

  @Override
  public void injectPresenter(ThreadsPresenter presenter) {
    injectPresenterFields(presenter);
  }

  @Override
  public void injectFragment(ThreadsFragment fragment) {
    injectFragmentFields(fragment);
  }

  /**
   * Collects the module and the parent. coreModule has no setter, so build always creates a new
   * ServiceModuleStub.
   */
  public static final class ThreadsComponentBuilder {
    private ThreadsModule module;

    private ServiceModuleStub coreModule;

    private AppComponent parentComponent;

    private ThreadsComponentBuilder() {
    }

    public ThreadsComponentBuilder threadsModule(ThreadsModule module) {
      // Rejects null immediately with a NullPointerException rather than waiting until build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ThreadsComponentBuilder parentComponent(AppComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * Fails with an exception naming the missing type if threadsModule or parentComponent was
     * never set. Each successful call returns a new component with its own memoized instances.
     */
    public ThreadsComponent build() {
      Preconditions.checkBuilderRequirement(module, ThreadsModule.class);
      if (coreModule == null) {
        this.coreModule = new ServiceModuleStub();
      }
      Preconditions.checkBuilderRequirement(parentComponent, AppComponent.class);
      return new ThreadsComponentImpl(module, coreModule, parentComponent);
    }
  }

  /**
   * Each nested provider calls one parent getter on every get, without caching, and turns a null
   * into a NullPointerException.
   */
  private static class ApiProvider implements Provider<ApiInterface> {
    private final AppComponent parentComponent;

    ApiProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ApiInterface get() {
      return Preconditions.checkNotNull(parentComponent.getApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CoreProvider implements Provider<SessionStorage> {
    private final AppComponent parentComponent;

    CoreProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public SessionStorage get() {
      return Preconditions.checkNotNull(parentComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ExceptionRegistry type from the parent's getTaskRunner, the same getter used for
   * the fragment's screen action field.
   */
  private static class SessionProvider implements Provider<ExceptionRegistry> {
    private final AppComponent parentComponent;

    SessionProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ExceptionRegistry get() {
      return Preconditions.checkNotNull(parentComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the EventChannel type from the parent's getSession, the same getter used for the
   * fragment's screen listener field.
   */
  private static class CacheProvider implements Provider<EventChannel> {
    private final AppComponent parentComponent;

    CacheProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public EventChannel get() {
      return Preconditions.checkNotNull(parentComponent.getSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SettingsProvider implements Provider<ThrowableChannel> {
    private final AppComponent parentComponent;

    SettingsProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ThrowableChannel get() {
      return Preconditions.checkNotNull(parentComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
