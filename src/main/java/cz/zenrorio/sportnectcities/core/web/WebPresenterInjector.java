package cz.zenrorio.sportnectcities.core.web;

import cz.zenrorio.sportnectcities.core.newapi.service.AccessCheckService;

/** Member injector for {@link WebPresenter}. */
public final class WebPresenterInjector {
  /** Sets the api service on the given presenter. */
  public static void injectApiService(WebPresenter instance, AccessCheckService apiService) {

    // Goes through the setter because apiService is private.
    instance.setApiService(apiService);

  }
}
