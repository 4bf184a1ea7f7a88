/*
 * Injects a SystemDowntimeActivity with six values taken from AppComponent through ActivityBinder
 * setters. The builder requires an AppComponent, and the component keeps only that reference.
 * Every value is fetched again on each inject call, so nothing is cached between injections.
 */
package cz.zenrorio.sportnectcities.systemdowntime;

import cz.zenrorio.sportnectcities.core.activity.ActivityBinder;
import cz.zenrorio.sportnectcities.core.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSystemDowntimeComponent implements SystemDowntimeComponent {
  private final AppComponent appComponent;

  private DaggerSystemDowntimeComponent(Builder builder) {
    this.appComponent = builder.appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SystemDowntimeActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each getter result passes through checkNotNull. A null stops injection with a
   * NullPointerException carrying the message shown, after the earlier setters have already run.
   */
  private SystemDowntimeActivity injectActivity(SystemDowntimeActivity instance) {
    ActivityBinder.setChatManager(instance, Preconditions.checkNotNull(appComponent.getChatUnreadCounter(), "Cannot return null from a non-@Nullable component method"));
    ActivityBinder.setSessionContext(instance, Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
    ActivityBinder.setConnectionMonitor(instance, Preconditions.checkNotNull(appComponent.getCoreService(), "Cannot return null from a non-@Nullable component method"));
    ActivityBinder.setPresenter(instance, Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method"));
    ActivityBinder.setAppComponent(instance, Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method"));
    ActivityBinder.setNavigator(instance, Preconditions.checkNotNull(appComponent.getStore(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException if appComponent was never set; a
     * null argument has already been rejected by the appComponent setter.
     */
    public SystemDowntimeComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSystemDowntimeComponent(this);
    }
  }
}
