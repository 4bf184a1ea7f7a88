/*
 * Loads the user list with a pending-requests step first. With no filters, loadWithDefaults loads
 * requests into the usersRequestsLoadable view, and once reloadPending is set it loads the default
 * list into the section instead. With filters, it merges them into the list defaults and loads
 * that. clear resets reloadPending so the cycle starts over.
 */
package cz.zenrorio.sportnectcities.friends;

import cz.zenrorio.sportnectcities.core.IdEntityView;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.service.UsersRequestsService;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.userlist.UserListPresenter;

import java.util.Map;

public class SportnectionsPresenter extends UserListPresenter {

    private UsersRequestsService service;
    /**
     * True once requests have been shown and the regular list should load next; clear sets it back
     * to false.
     */
    private boolean reloadPending;

    public SportnectionsPresenter(IdEntityView view) {
        super(view);
    }

    @Override
    protected void loadWithDefaults(Section section) {
        Map<String, String> filters = getFilters();
        // Without a search filter the pending requests are loaded first.
        if (filters.isEmpty()) {
            if (reloadPending) {
                Map<String, String> defaultParams = listService.getParams("defaultParamsKey");
                userService.executeAndSubscribe(items.get(section), new Map[]{
                        defaultParams
                });
            } else {
                loadUsers();
            }
            return;
        }

        Map<String, String> defaultParams = listService.getParams("defaultParamsKey");
        // Filter keys override defaults of the same name; for example, search=ana replaces any
        // default search value.
        defaultParams.putAll(filters);
        listService.executeAndSubscribe(items.get(section), new Map[]{
                defaultParams
        });
    }

    /**
     * Uses the UsersRequestsService set by setService and feeds the view created in setUp.
     */
    public void loadUsers() {
        StateSubject loadable = views.get("usersRequestsLoadable");
        Map<String, String> params = service.getParams("defaultParamsKey");

        service.executeAndSubscribe(loadable, new Map[]{
                params
        });
    }

    public void setService(UsersRequestsService service) {
        this.service = service;
    }

    public void setReloadPending(boolean reloadPending) {
        this.reloadPending = reloadPending;
    }

    @Override
    public void clear() {
        super.clear();
        reloadPending = false;
    }

    @Override
    protected void setUp() {
        super.setUp();
        views.put("usersRequestsLoadable", new PagedStateSubject<>());
    }
}
