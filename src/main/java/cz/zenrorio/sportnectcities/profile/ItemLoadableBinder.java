/*
 * Passes an ItemLoadable to a ProfileFragment as its presenter.
 */
package cz.zenrorio.sportnectcities.profile;

public final class ItemLoadableBinder {
    public static void bind(ProfileFragment profileFragment, ItemLoadable itemLoadable) {
        profileFragment.setPresenter(itemLoadable);
    }
}
