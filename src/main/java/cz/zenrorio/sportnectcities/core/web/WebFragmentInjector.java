package cz.zenrorio.sportnectcities.core.web;

/** Member injector for {@link WebFragment}. */
public final class WebFragmentInjector {
  /** Sets the presenter on the given fragment. */
  public static void injectPresenter(WebFragment instance, WebPresenter presenter) {

    // Plain field write; the presenter field is package-private so this injector can set it.
    instance.presenter = presenter;

  }
}
