package cz.zenrorio.sportnectcities.clubdetail;

/**
 * Callbacks, one per club detail type, that each take an instance of that type.
 */
public interface Listener {
    void handleGroupInfoFragment(GroupInfoFragment groupInfoFragment);

    void handleContactListFragment(ContactListFragment contactListFragment);

    void handleClubDetailFragment(ClubDetailFragment clubDetailFragment);

    void handleEventLoadablesHolder(EventLoadablesHolder eventLoadablesHolder);

    void handleGroupViewModel(GroupViewModel groupViewModel);
}
