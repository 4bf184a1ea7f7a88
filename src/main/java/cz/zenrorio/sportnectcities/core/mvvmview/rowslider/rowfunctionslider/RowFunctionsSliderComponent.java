/*
 * Wires RowFunctionsSliderView to two collaborators taken from the parent AppComponent. Callers go
 * through Builder, where setParent is required before build. The built injector's injectView reads
 * the deep link router and session storage from the parent and hands them to
 * RowFunctionsSliderFieldInjector, while injectViewModel injects nothing.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowfunctionslider;

import cz.zenrorio.sportnectcities.core.di.AppComponent;

import dagger.internal.Preconditions;

public final class RowFunctionsSliderComponent implements RowFunctionsSliderInjector {
  private final AppComponent appComponent;

  private RowFunctionsSliderComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectView(RowFunctionsSliderView view) {
    injectRowFunctionsSliderView(view);
  }

  @Override
  public void injectViewModel(RowFunctionsViewModel viewModel) {
  }

  /**
   * Both getters are read again on every injectView call, and checkNotNull throws if the parent
   * returns null, so the view never receives a null router or tracker.
   */
  private RowFunctionsSliderView injectRowFunctionsSliderView(RowFunctionsSliderView instance) {
    RowFunctionsSliderFieldInjector.injectActionRouter(instance, Preconditions.checkNotNull(appComponent.getDeepLinkRouter(), "Cannot return null from a non-@Nullable component method"));
    RowFunctionsSliderFieldInjector.injectActionTracker(instance, Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setParent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RowFunctionsSliderInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RowFunctionsSliderComponent(appComponent);
    }
  }
}
