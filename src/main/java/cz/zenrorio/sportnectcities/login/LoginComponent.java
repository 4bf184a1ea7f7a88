/*
 * Dagger component for the login screen. The Builder requires an AppComponent and supplies a
 * default LoginModule, and construction wires a SessionStorage provider into a DoubleCheck-cached
 * AuthSessionStore provider. injectLoginFragment pulls each shared dependency from the
 * AppComponent, throws NullPointerException if any of them is null, and hands it to the fragment
 * through the setter helpers. The cached AuthSessionStore is set last. injectAuthSession passes
 * its argument through and sets nothing. Because the provider caches per component instance, every
 * fragment injected through the same instance shares one AuthSessionStore.
 */
package cz.zenrorio.sportnectcities.login;

import cz.zenrorio.sportnectcities.chat.ChatUnreadCounter;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.fragment.ContentFragmentSetters;
import cz.zenrorio.sportnectcities.core.fragment.FragmentSetters;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.LatestItemChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.network.NetworkTaskManager;
import cz.zenrorio.sportnectcities.main.DeepLinkRouter;
import cz.zenrorio.sportnectcities.integrations.analytics.AnalyticsTracker;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginComponent implements LoginInjector {
  /**
   * The source of every shared dependency; it is queried again on each injection rather than
   * copied at build time.
   */
  private final AppComponent appComponent;

  /**
   * Fetches SessionStorage from the AppComponent each time get() is called and has no caching of
   * its own.
   */
  private Provider<SessionStorage> sessionProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the AuthSessionStore and later calls on this
   * component return that same instance.
   */
  private Provider<AuthSessionStore> loginManagerProvider;

  /**
   * Reachable only through Builder.build(), which guarantees a non-null AppComponent and a
   * LoginModule.
   */
  private LoginComponent(LoginModule loginModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(loginModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: sessionProvider must be assigned before it is handed to the factory, or
   * the factory would hold null.
   */
  private void initialize(final LoginModule loginModuleParam,
      final AppComponent appComponentParam) {
    this.sessionProvider = new SessionProvider(appComponentParam);
    this.loginManagerProvider = DoubleCheck.provider(LoginModuleFactory.create(loginModuleParam, sessionProvider));
  }

  /**
   * Sets fields in a fixed order: base-fragment fields first, then content-fragment fields, and
   * the login store last. A null from any AppComponent getter throws before the later fields are
   * set, leaving the fragment partly injected.
   */
  private LoginFragment injectLoginFragmentFields(LoginFragment instance) {
    EventChannel eventChannel = appComponent.getSession();
    if (eventChannel == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    FragmentSetters.setScreenListener(instance, eventChannel);
    ThrowableChannel throwableChannel = appComponent.getThrowableChannel();
    if (throwableChannel == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    FragmentSetters.setViewModel(instance, throwableChannel);
    LatestItemChannel latestItemChannel = appComponent.getStore();
    if (latestItemChannel == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    FragmentSetters.setScreenConfig(instance, latestItemChannel);
    DeepLinkRouter deepLinkRouter = appComponent.getDeepLinkRouter();
    if (deepLinkRouter == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    ContentFragmentSetters.setMainNavigator(instance, deepLinkRouter);
    ExceptionRegistry exceptionRegistry = appComponent.getTaskRunner();
    if (exceptionRegistry == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    ContentFragmentSetters.setScreenAction(instance, exceptionRegistry);
    SessionStorage sessionStorage = appComponent.getSessionStorage();
    if (sessionStorage == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    ContentFragmentSetters.setRouter(instance, sessionStorage);
    NetworkTaskManager networkTaskManager = appComponent.getNetworkTaskManager();
    if (networkTaskManager == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    ContentFragmentSetters.setNetworkTasks(instance, networkTaskManager);
    ChatUnreadCounter chatUnreadCounter = appComponent.getChatUnreadCounter();
    if (chatUnreadCounter == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    ContentFragmentSetters.setChatManager(instance, chatUnreadCounter);
    AnalyticsTracker analyticsTracker = appComponent.getAnalyticsTracker();
    if (analyticsTracker == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    ContentFragmentSetters.setConfigManager(instance, analyticsTracker);
    // On first use, loginManagerProvider.get() builds the AuthSessionStore, which calls
    // SessionProvider and so queries getSessionStorage a second time in this method.
    LoginFragmentInjectors.setLoginManager(instance, loginManagerProvider.get());
    return instance;
  }

  /**
   * AuthSessionStore has no injectable members, so the instance comes back untouched.
   */
  private AuthSessionStore injectAuthSessionStore(AuthSessionStore instance) {
    return instance;
  }

  @Override
  public void injectLoginFragment(LoginFragment loginFragment) {
    injectLoginFragmentFields(loginFragment);
  }

  @Override
  public void injectAuthSession(AuthSessionStore authSessionStore) {
    injectAuthSessionStore(authSessionStore);
  }

  /**
   * loginModule has no setter, so build() always creates a fresh LoginModule; appComponent must be
   * set first.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull rejects null at once, so a missing AppComponent fails here rather than during
      // injection.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginInjector build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      // Throws if appComponent() was never called before build().
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LoginComponent(loginModule, appComponent);
    }
  }

  /**
   * Adapts the AppComponent getter to a Provider so LoginModuleFactory can request SessionStorage
   * on demand; each get() queries again and rejects null.
   */
  private static class SessionProvider implements Provider<SessionStorage> {
    private final AppComponent appComponent;

    SessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionStorage get() {
      SessionStorage sessionStorage = appComponent.getSessionStorage();
      if (sessionStorage == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return sessionStorage;
    }
  }
}
