/*
 * Dagger provider that asks WebPresenterModule for a presenter on every get call and rejects a
 * null result with the Preconditions message.
 */
package cz.zenrorio.sportnectcities.core.web;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class WebPresenterFactory implements Provider<WebPresenter> {
  private final WebPresenterModule module;

  public WebPresenterFactory(WebPresenterModule module) {

    this.module = module;

  }

  @Override
  public WebPresenter get() {

    return proxyProvidePresenter(module);

  }

  public static WebPresenterFactory create(WebPresenterModule module) {

    return new WebPresenterFactory(module);

  }

  public static WebPresenter proxyProvidePresenter(WebPresenterModule instance) {

    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");

  }
}
