/*
 * Fills the taskManager field of a NetworkTaskService with the NetworkTaskManager supplied by an
 * AppComponent. A caller gets a Builder, sets the AppComponent, builds, and then calls
 * injectMembers on the service. setNetworkModule may also be called, but it leaves the built
 * component unchanged.
 */
package cz.zenrorio.sportnectcities.core.network;

import cz.zenrorio.sportnectcities.core.di.AppComponent;

import dagger.internal.Preconditions;

public final class NetworkTaskComponent implements NetworkTaskServiceInjector {
  private final AppComponent appComponent;

  private NetworkTaskComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private NetworkTaskService injectService(NetworkTaskService instance) {
    // A null manager from the AppComponent fails here with a NullPointerException, so the field is
    // never left null by this path.
    NetworkTaskInjector.injectTaskManager(
    instance,
    Preconditions.checkNotNull(appComponent.getNetworkTaskManager(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void injectMembers(NetworkTaskService service) {
    injectService(service);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public NetworkTaskServiceInjector build() {
      // Throws IllegalStateException if setAppComponent was never called, so build cannot produce
      // a component without the source of the manager.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NetworkTaskComponent(appComponent);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder setNetworkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
