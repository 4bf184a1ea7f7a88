/*
 * Static forwarder that installs a UserItemAdapter on a UserListFragment.
 */
package cz.zenrorio.sportnectcities.userlist;

public final class UserListFragmentBinder {
    public static void applyAdapter(UserListFragment fragment, UserItemAdapter adapter) {
        fragment.applyAdapter(adapter);
    }
}
