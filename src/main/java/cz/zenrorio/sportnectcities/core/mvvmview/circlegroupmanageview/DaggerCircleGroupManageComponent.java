/*
 * Dagger-style component that injects a CircleGroupManageButtonView from an AppComponent. The
 * Builder requires an AppComponent before build. inject reads the SessionStorage from it on every
 * call and passes it through CircleGroupAuthInjector to the view's setter. Nothing is cached, so
 * each injection gets whatever getSessionStorage returns at that time.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlegroupmanageview;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCircleGroupManageComponent implements CircleGroupManageInjector {
  private final AppComponent appComponent;

  private DaggerCircleGroupManageComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CircleGroupManageButtonView view) {
    injectCircleGroupManageButtonView(view);
  }

  private CircleGroupManageButtonView injectCircleGroupManageButtonView(
      CircleGroupManageButtonView instance) {
    // A null SessionStorage throws NullPointerException with this message instead of reaching the
    // view.
    SessionStorage authManager = appComponent.getSessionStorage();
    Preconditions.checkNotNull(authManager, "Cannot return null from a non-@Nullable component method");
    CircleGroupAuthInjector.injectAuthManager(instance, authManager);
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected right here, so a missing AppComponent fails when it is set rather than
      // later.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CircleGroupManageInjector build() {
      // build throws IllegalStateException if appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleGroupManageComponent(appComponent);
    }
  }
}
