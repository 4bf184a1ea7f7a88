/*
 * Static helpers that give a group list fragment its presenter and adapter. GroupComponentImpl
 * calls them during fragment injection.
 */
package cz.zenrorio.sportnectcities.groups;

public final class FragmentBinder {

    public static void bindGroupPresenter(BaseGroupListFragment baseGroupListFragment, GroupPresenter presenter) {
        baseGroupListFragment.setGroupPresenter(presenter);
    }

    public static void bindGroupAdapter(BaseGroupListFragment baseGroupListFragment, GroupListAdapter adapter) {
        baseGroupListFragment.setGroupAdapter(adapter);
    }
}
