/*
 * Holds paged, observable state for a user's groups and for four event-period lists. Groups are
 * loaded through a connected-groups service, and only when the session has an auth response. The
 * fragment reads groups through getGroups, resets state with clearAll or clearGroups, and requests
 * pages with loadPage. The service must be set through setRepository before a logged-in loadPage
 * call.
 */
package cz.zenrorio.sportnectcities.profile;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;
import cz.zenrorio.sportnectcities.core.newapi.service.ConnectedGroupsService;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.events.EventPeriod;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EventsPresenter
{
    private ConnectedGroupsService repository;
    /**
     * Holds one subject per EventPeriod value, each created in the constructor; of the methods
     * shown, only clearAll touches them.
     */
    private Map<Section, PagedStateSubject> eventLists;
    private PagedStateSubject<IGroup> groups;
    private SessionStorage session;

    public EventsPresenter(final SessionStorage source) {
        this.groups = new PagedStateSubject<IGroup>();
        this.eventLists = new HashMap<Section, PagedStateSubject>();
        this.session = source;
        this.eventLists.put(EventPeriod.PAST, new PagedStateSubject());
        this.eventLists.put(EventPeriod.FUTURE, new PagedStateSubject());
        this.eventLists.put(EventPeriod.ORGANIZED_PAST, new PagedStateSubject());
        this.eventLists.put(EventPeriod.ORGANIZED_FUTURE, new PagedStateSubject());
    }

    public void clearAll() {
        this.groups.reset();
        final Iterator<PagedStateSubject> iterator = this.eventLists.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().reset();
        }
    }

    public void clearGroups() {
        this.groups.reset();
    }

    /**
     * Without an auth response nothing is fetched and the groups subject keeps its current state;
     * otherwise the fetched page for itemId goes into groups.
     */
    public void loadPage(final int itemId) {
        if (session.getAuthResponse() != null) {
            repository.fetchGroups(this.groups, itemId, null);
        }
    }

    public PagedStateSubject<IGroup> getGroups() {
        return this.groups;
    }

    public void setRepository(final ConnectedGroupsService repository) {
        this.repository = repository;
    }
}
