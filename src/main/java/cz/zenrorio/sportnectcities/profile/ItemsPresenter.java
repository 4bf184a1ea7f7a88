/*
 * List presenter whose sections come from commonTypes and whose default section is filled with the
 * user's groups from the connected-groups service. The constructor registers one paged subject per
 * section; loadPage fetches only for a logged-in session, and removing any item reloads page 0.
 */
package cz.zenrorio.sportnectcities.profile;

import cz.zenrorio.sportnectcities.groups.EventScope;
import cz.zenrorio.sportnectcities.core.IdEntityView;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.multiitemlist.BaseItemListPresenter;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.service.ConnectedGroupsService;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ItemsPresenter extends BaseItemListPresenter
{
    /**
     * Static list holding only EventScope.COMMON; ScreenModule builds the group adapter from this
     * same list, so the adapter and presenter use the same sections.
     */
    public static final List<Section> commonTypes;
    private ConnectedGroupsService repository;
    SessionStorage source;

    static {
        commonTypes = new ArrayList();
        ItemsPresenter.commonTypes.add(EventScope.COMMON);
    }

    public ItemsPresenter(final IdEntityView view, final SessionStorage source) {
        super(view);
        // Runs before source is assigned, so fillPages must not read the session.
        this.fillPages(this.items);
        this.source = source;
    }

    public void loadPage(final int itemId) {
        if (source.getAuthResponse() != null) {
            // Results go into the subject of defaultMode(); the repository must be set before a
            // logged-in call.
            repository.fetchGroups(this.items.get(this.defaultMode()), itemId, null);
        }
    }

    public void setRepository(final ConnectedGroupsService repository) {
        this.repository = repository;
    }

    @Override
    public void removeItem(Section section) {
        this.loadPage(0);
    }

    protected void fillPages(final Map<Section, PagedStateSubject> items) {
        final Iterator<Section> iterator = ItemsPresenter.commonTypes.iterator();
        while (iterator.hasNext()) {
            items.put(iterator.next(), new PagedStateSubject());
        }
    }
}
