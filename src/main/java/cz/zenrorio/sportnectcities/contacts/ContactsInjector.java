package cz.zenrorio.sportnectcities.contacts;

/**
 * Injection entry points, one per target type on this screen; ContactsComponentImpl implements all
 * of them.
 */
public interface ContactsInjector {

    void injectEvents(EventsLoadableHolder fragment);

    void injectHostFragment(SportPlaceDetailFragment fragment);

    void injectDetails(SportPlaceInfoFragment fragment);

    void injectContactList(ContactListFragment fragment);

    void injectDetail(SportPlaceViewModel fragment);
}
