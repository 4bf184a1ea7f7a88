/*
 * Supplies the sportnections adapter and presenter. Each call creates a fresh instance, and the
 * presenter is bound to the view passed to the constructor.
 */
package cz.zenrorio.sportnectcities.friends;

import cz.zenrorio.sportnectcities.userlist.UserItemAdapter;
import cz.zenrorio.sportnectcities.userlist.UserListPresenter;
import cz.zenrorio.sportnectcities.userlist.UserListView;

public class FriendsModule {

    private UserListView fragment;

    public FriendsModule(UserListView fragment) {
        this.fragment = fragment;
    }

    public UserItemAdapter createAdapter() {
        // The adapter's sections come from UserListPresenter.TYPES.
        return new UserListAdapter(UserListPresenter.TYPES);
    }

    public SportnectionsPresenter createPresenter() {
        return new SportnectionsPresenter(fragment);
    }
}
