/*
 * Static hooks the component uses to give the fragment its presenter and adapter through the
 * fragment's public setters.
 */
package cz.zenrorio.sportnectcities.sportplaces;

public final class SportPlacesFragmentBinder {
    public static void setFragmentAdapter(final SportPlacesFragment instance, SportPlacesAdapter adapter) {
        instance.setAdapter(adapter);
    }

    public static void setFragmentPresenter(final SportPlacesFragment instance, SportPlacesPresenter presenter) {
        instance.setPresenter(presenter);
    }
}
