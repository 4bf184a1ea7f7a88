/*
 * Dependency component for the splash activity: the builder captures the application component,
 * and inject copies services from it into the activity's fields. Every value is null-checked
 * before it is assigned, so a null from the application component makes injection throw at once
 * instead of leaving a field empty. Base activity fields are set through ActivityBinder, and
 * splash-specific fields through SplashDependencies.
 */
package cz.zenrorio.sportnectcities.splash;

import cz.zenrorio.sportnectcities.core.activity.ActivityBinder;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import dagger.internal.Preconditions;

/**
 * Dagger component injecting {@link BaseSplashActivity} from {@link AppComponent}.
 */
public final class SplashComponent implements SplashInjector {
  private final AppComponent appComponent;

  private SplashComponent(AppComponent appComponent) {

    this.appComponent = appComponent;
  }

  public static SplashComponentBuilder builder() {
    return new SplashComponentBuilder();
  }

  @Override
  public void inject(BaseSplashActivity arg) {
    injectMembers(arg);
  }

  /**
   * The last three calls supply remoteConfig, networkManager and notificationHelper, which
   * BaseSplashActivity dereferences in onCreate and during the flow. It returns the same instance
   * it was given.
   */
  private BaseSplashActivity injectMembers(BaseSplashActivity instance) {
    ActivityBinder.setChatManager(instance, Preconditions.checkNotNull(appComponent.getChatUnreadCounter(), "Cannot return null from a non-@Nullable component method"));
    ActivityBinder.setSessionContext(instance, Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
    ActivityBinder.setConnectionMonitor(instance, Preconditions.checkNotNull(appComponent.getCoreService(), "Cannot return null from a non-@Nullable component method"));
    ActivityBinder.setPresenter(instance, Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method"));
    ActivityBinder.setAppComponent(instance, Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method"));
    ActivityBinder.setNavigator(instance, Preconditions.checkNotNull(appComponent.getStore(), "Cannot return null from a non-@Nullable component method"));
    SplashDependencies.setRemoteConfig(instance, Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
    SplashDependencies.setNetworkManager(instance, Preconditions.checkNotNull(appComponent.getNetworkTaskManager(), "Cannot return null from a non-@Nullable component method"));
    SplashDependencies.setNotificationHelper(instance, Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class SplashComponentBuilder {
    private AppComponent appComponent;

    private SplashComponentBuilder() {
    }

    public SplashComponentBuilder setAppComponent(AppComponent arg) {
      // Rejects an explicit null at set time, so build never holds a null component.
      this.appComponent = Preconditions.checkNotNull(arg);
      return this;
    }

    public SplashInjector build() {
      // Throws if setAppComponent was never called before build.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SplashComponent(appComponent);
    }
  }
}
