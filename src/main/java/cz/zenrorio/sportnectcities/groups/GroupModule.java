/*
 * Creates a new presenter for the given view, and a new adapter over the shared common section
 * list, on each call.
 */
package cz.zenrorio.sportnectcities.groups;

public class GroupModule {

    private GroupView view;

    public GroupModule(final GroupView view) {
        this.view = view;
    }

    public GroupPresenter providePresenter() {
        return new GroupPresenter(view);
    }

    public GroupListAdapter provideAdapter() {
        return new GroupListAdapter(BaseGroupPresenter.commonTypes);
    }
}
