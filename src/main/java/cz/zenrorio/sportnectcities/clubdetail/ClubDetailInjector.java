/*
 * Assigns a GroupViewModel to a ClubDetailFragment through the fragment's public setPresenter
 * method.
 */
package cz.zenrorio.sportnectcities.clubdetail;

public final class ClubDetailInjector {
  public static void injectPresenter(ClubDetailFragment instance,
                                     GroupViewModel presenter) {
    instance.setPresenter(presenter);
  }
}
