/*
 * Creates the objects the club detail component asks for, and each provide method builds a new
 * instance on every call. The fragment creates one module in inject and calls clear in onDestroy.
 */
package cz.zenrorio.sportnectcities.clubdetail;

import cz.zenrorio.sportnectcities.core.IdEntityView;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.events.EventListAdapter;
import cz.zenrorio.sportnectcities.events.EventListPresenter;
import cz.zenrorio.sportnectcities.events.EventPeriod;

public class ClubDetailModule {

    private IdEntityView view;

    public ClubDetailModule(EventMarker formatter) {
    }

    /**
     * Drops the stored view, so later provideController calls pass null.
     */
    public void clear() {
        this.view = null;
    }

    public ContactAndLocationAdapter provideRouter() {
        return new ContactAndLocationAdapter(ContactListViewModel.itemTypes);
    }

    public EventLoadablesHolder provideFormatter() {
        return new EventLoadablesHolder();
    }

    /**
     * The view model gets the view most recently passed to setView, or null before any setView and
     * after clear.
     */
    public ContactListViewModel provideController() {
        return new ContactListViewModel(view);
    }

    public EventListAdapter providePastEventFilter() {
        return new EventListAdapter(EventListPresenter.defaultTypes, EventPeriod.PAST);
    }

    /**
     * Each call builds a fresh GroupViewModel around the given SessionStorage.
     */
    public GroupViewModel providePresenter(SessionStorage dataSource) {
        return new GroupViewModel(dataSource);
    }

    public void setView(IdEntityView view) {
        this.view = view;
    }
}
