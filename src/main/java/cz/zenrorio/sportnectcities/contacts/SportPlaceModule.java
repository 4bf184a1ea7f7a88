/*
 * Supplies the objects of the contacts screen: a contact-and-location adapter, a past-events
 * adapter, a presenter built from the IdEntityView passed to setSessionHolder, a view model over a
 * session storage, and a fresh EventsLoadableHolder on each call.
 */
package cz.zenrorio.sportnectcities.contacts;

import cz.zenrorio.sportnectcities.clubdetail.ContactAndLocationAdapter;
import cz.zenrorio.sportnectcities.core.IdEntityView;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.events.EventListAdapter;
import cz.zenrorio.sportnectcities.events.EventListPresenter;
import cz.zenrorio.sportnectcities.events.EventPeriod;

public class SportPlaceModule {

    private IdEntityView view;

    public SportPlaceModule(ContactsScope sportPlaceDetailFragment) {
    }

    public ContactAndLocationAdapter provideVenueCategories() {
        return new ContactAndLocationAdapter(SportPlaceViewModel.venueCategories);
    }

    /**
     * Uses the view set by setSessionHolder; if called before that, the presenter is built with
     * null.
     */
    public ContactsPresenter provideDetailLoadable() { return new ContactsPresenter(view); }

    public EventListAdapter provideEventsFilter() { return new EventListAdapter(EventListPresenter.defaultTypes, EventPeriod.PAST); }

    public SportPlaceViewModel provideViewModel(SessionStorage presenter) {
        return new SportPlaceViewModel(presenter);
    }

    public EventsLoadableHolder provideRankHolder() { return new EventsLoadableHolder(); }

    public void setSessionHolder(IdEntityView view) {
        this.view = view;
    }
}
