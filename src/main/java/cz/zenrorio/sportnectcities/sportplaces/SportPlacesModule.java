/*
 * Supplies the screen's adapter and presenter. Both use SportPlacesPresenter's static section
 * list, and the presenter is bound to the view given here.
 */
package cz.zenrorio.sportnectcities.sportplaces;

public class SportPlacesModule {

    private SportPlacesView view;

    public SportPlacesModule(SportPlacesView view){
        this.view = view;
    }

    public SportPlacesAdapter provideAdapter() {
        // Passes the shared static sections list itself, so the adapter and presenters see the
        // same list object.
        return new SportPlacesAdapter(SportPlacesPresenter.sections);
    }

    public SportPlacesPresenter providePresenter() {
        return new SportPlacesPresenter(view);
    }

}
