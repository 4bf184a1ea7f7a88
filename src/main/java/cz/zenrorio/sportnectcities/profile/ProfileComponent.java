package cz.zenrorio.sportnectcities.profile;

/**
 * Injection entry points of the profile screen and its tabs; one component per ProfileFragment,
 * built in its inject and reached by the tabs through their parent.
 */
public interface ProfileComponent {
    /**
     * May run again on the same fragment. It binds the same loader each time.
     */
    void injectProfile(ProfileFragment fragment);

    void injectSportnections(UserInfoFragment fragment);

    /**
     * Called by the presenter, not a fragment.
     */
    void injectTabs(EventsPresenter presenter);

    void injectUserGroups(MyGroupsFragment fragment);

    void injectListFragment(ItemsPresenter presenter);
}
