/*
 * Sets the component's presenter on a SportnectionsFragment through setPresenter.
 */
package cz.zenrorio.sportnectcities.friends;

public final class SportnectionsFragmentInjector {
  public static void injectPresenter(SportnectionsFragment instance, SportnectionsPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
