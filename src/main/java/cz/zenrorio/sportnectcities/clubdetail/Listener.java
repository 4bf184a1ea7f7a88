package cz.zenrorio.sportnectcities.clubdetail;

/**
 * Injection entry points, one per club detail type, that each take an instance of that type.
 */
public interface Listener {
    void inject(GroupInfoFragment groupInfoFragment);

    void inject(ContactListFragment contactListFragment);

    void inject(ClubDetailFragment clubDetailFragment);

    void inject(EventLoadablesHolder eventLoadablesHolder);

    void inject(GroupViewModel groupViewModel);
}
