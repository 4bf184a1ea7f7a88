/*
 * Injects into a MyGroupsFragment its group adapter, which becomes the list adapter, and its
 * ItemsPresenter, which becomes the list presenter.
 */
package cz.zenrorio.sportnectcities.profile;

import cz.zenrorio.sportnectcities.groups.GroupListAdapter;

public final class MyGroupsFragmentBinder
{
    public static void bindPresenter(MyGroupsFragment myGroupsFragment, final GroupListAdapter presenter) {
        myGroupsFragment.attachPresenter(presenter);
    }

    public static void bindViewModel(MyGroupsFragment myGroupsFragment, final ItemsPresenter viewModel) {
        myGroupsFragment.setPresenter(viewModel);
    }
}
