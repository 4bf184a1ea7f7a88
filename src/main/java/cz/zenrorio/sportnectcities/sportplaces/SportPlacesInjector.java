/*
 * Injection entry points: one for the fragment and one for its presenter.
 */
package cz.zenrorio.sportnectcities.sportplaces;

public interface SportPlacesInjector {

    public void injectPresenter(SportPlacesPresenter presenter);

    public void injectFragment(SportPlacesFragment fragment);
}
