/*
 * Builds the injector for CircleFamilyButtonView from an AppComponent. Builder.appComponent must
 * be called before build, which otherwise fails its builder requirement check. injectMembers then
 * reads a SessionStorage from the AppComponent and passes it on through CircleFamilyAuthBinder.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlefamilyview;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCircleFamilyComponent implements CircleFamilyButtonInjector {

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The SessionStorage is fetched from the AppComponent again on each injection and is not cached.
   * A null result throws NullPointerException with the given message.
   */
  private CircleFamilyButtonView injectCircleFamilyButtonView(CircleFamilyButtonView instance) {
    SessionStorage authManager = appComponent.getSessionStorage();
    Preconditions.checkNotNull(authManager, "Cannot return null from a non-@Nullable component method");
    CircleFamilyAuthBinder.injectAuthManager(instance, authManager);
    return instance;
  }

  @Override
  public void injectMembers(CircleFamilyButtonView instance) {
    injectCircleFamilyButtonView(instance);
  }

  private DaggerCircleFamilyComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static final class Builder {

    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null right away, so a missing component shows up here rather than in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CircleFamilyButtonInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleFamilyComponent(appComponent);
    }

    private Builder() {}
  }
}
