package cz.zenrorio.sportnectcities.core.web;

import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment;
import cz.zenrorio.sportnectcities.core.fragment.ContentFragmentSetters;
import cz.zenrorio.sportnectcities.core.fragment.FragmentSetters;
import cz.zenrorio.sportnectcities.core.newapi.service.AccessCheckServiceFactory;

import dagger.internal.Preconditions;

/**
 * Wires the web pages from AppComponent bindings: the shared content-fragment dependencies, a new
 * WebPresenter per page and the access check service it asks.
 */
public final class WebComponentImpl implements WebInjector {
  private final AppComponent appComponent;

  private final WebPresenterModule webPresenterModule;

  private WebComponentImpl(WebPresenterModule webPresenterModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.webPresenterModule = webPresenterModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private void injectContentFragment(BaseContentFragment instance) {
    // Each getter result is checked, so a null from AppComponent throws NullPointerException here,
    // at injection time, with the message given.
    FragmentSetters.setScreenListener(instance, Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setViewModel(instance, Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetters.setScreenConfig(instance, Preconditions.checkNotNull(appComponent.getStore(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setMainNavigator(instance, Preconditions.checkNotNull(appComponent.getDeepLinkRouter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setScreenAction(instance, Preconditions.checkNotNull(appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setRouter(instance, Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setNetworkTasks(instance, Preconditions.checkNotNull(appComponent.getNetworkTaskManager(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setChatManager(instance, Preconditions.checkNotNull(appComponent.getChatUnreadCounter(), "Cannot return null from a non-@Nullable component method"));
    ContentFragmentSetters.setConfigManager(instance, Preconditions.checkNotNull(appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void injectFragment(WebFragment fragment) {
    injectContentFragment(fragment);
    // The module makes a new presenter for every page injected.
    WebFragmentInjector.injectPresenter(fragment, WebPresenterFactory.proxyProvidePresenter(webPresenterModule));
  }

  @Override
  public void injectPresenter(WebPresenter presenter) {
    // Every presenter gets its own access check service, built from the component's shared
    // bindings.
    WebPresenterInjector.injectApiService(presenter, AccessCheckServiceFactory.newInstance(
        Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getSessionStorage(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getTaskRunner(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getSession(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getThrowableChannel(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void injectWebViewFragment(WebViewFragment fragment) {
    // Only the shared dependencies: this page has no presenter and no access check.
    injectContentFragment(fragment);
  }

  public static final class Builder {
    private WebPresenterModule webPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null component fails here, not later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WebInjector build() {
      // The builder has no setter for the module, so every component gets a new default one.
      if (webPresenterModule == null) {
        this.webPresenterModule = new WebPresenterModule();
      }
      // Throws IllegalStateException when appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WebComponentImpl(webPresenterModule, appComponent);
    }
  }
}
