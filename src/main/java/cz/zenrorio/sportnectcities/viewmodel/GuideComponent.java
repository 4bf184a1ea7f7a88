/*
 * Dagger component for the guide screen. The Builder needs an AppComponent, and build() produces
 * an injector whose inject() copies nine shared dependencies from it into a GuideFragment. Each
 * getter result is checked for null, and a NullPointerException stops injection at the first
 * missing one. The component holds no providers or cached instances, so every injection queries
 * the AppComponent again.
 */
package cz.zenrorio.sportnectcities.viewmodel;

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

import dagger.internal.Preconditions;

public final class GuideComponent implements GuideInjector {
  private final AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build() after the AppComponent requirement check.
   */
  private GuideComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Uses the same fixed order as the login component, minus the login store: base-fragment setters
   * first, then content-fragment setters. Fields set before a thrown NullPointerException stay
   * set.
   */
  private GuideFragment injectMembers(GuideFragment instance) {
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
    return instance;
  }

  @Override
  public void inject(GuideFragment guideFragment) {
    injectMembers(guideFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Accepts a GuideModule only to null-check it; the module has no bindings, so nothing is
     * stored and build() never uses it.
     */
    @Deprecated
    public Builder guideModule(GuideModule guideModule) {
      Preconditions.checkNotNull(guideModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Only the AppComponent is required; calling build() without appComponent() throws.
     */
    public GuideInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GuideComponent(appComponent);
    }
  }
}
