/*
 * Injection entry points for a group presenter and a group list fragment.
 */
package cz.zenrorio.sportnectcities.groups;

public interface GroupComponent {
    void injectPresenter(GroupPresenter groupPresenter);

    void injectFragment(BaseGroupListFragment baseGroupListFragment);
}
