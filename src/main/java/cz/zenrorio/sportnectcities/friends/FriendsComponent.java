/*
 * Injection entry points used by SportnectionsFragment for itself and its presenter.
 */
package cz.zenrorio.sportnectcities.friends;

public interface FriendsComponent {
    void injectPresenter(SportnectionsPresenter presenter);

    void injectFragment(SportnectionsFragment fragment);
}
