/*
 * Abstract presenter that keeps one paged subject per section listed in TYPES and fills it from
 * one of two services, depending on whether filters are set. A third, status service publishes its
 * results to the sportnectionLoadable subject that the fragment listens to. All three services
 * arrive through setters (see ServiceInjector) and must be set before any load or status request,
 * since both paths dereference them.
 */
package cz.zenrorio.sportnectcities.userlist;

import cz.zenrorio.sportnectcities.core.IdEntityView;
import cz.zenrorio.sportnectcities.core.ItemsController;
import cz.zenrorio.sportnectcities.core.model2.StatusHolder;
import cz.zenrorio.sportnectcities.core.multiitemlist.BaseItemListPresenter;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportnectionStatus;
import cz.zenrorio.sportnectcities.core.newapi.service.SportnectionStatusService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportnectionsService;
import cz.zenrorio.sportnectcities.core.newapi.service.UsersService;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.groups.EventScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Presenter for {@link UserListFragment}.
 */
public abstract class UserListPresenter extends BaseItemListPresenter implements ItemsController {
    /**
     * Shared by all instances and read by the constructor; it lists only EventScope.COMMON, so
     * each presenter starts with one section.
     */
    public static final List<Section> TYPES = new ArrayList<>();

    static {
        TYPES.add(EventScope.COMMON);
    }

    protected SportnectionsService userService;
    protected UsersService listService;
    protected SportnectionStatusService statusService;

    public UserListPresenter(IdEntityView view) {
        super(view);

        for (Section section : TYPES) {
            items.put(section, new PagedStateSubject<>());
        }
    }

    @Override
    public void removeItem(Section section) {
        loadWithDefaults(section);
    }

    @Override
    protected void setUp() {
        super.setUp();

        views.put("threadLoadable", new StateSubject<>());
        views.put("sportnectionLoadable", new StateSubject<>());
    }

    protected void loadWithDefaults(Section section) {
        Map<String, String> filters = getFilters();

        // An empty filter map loads the SportnectionsService defaults. Otherwise the UsersService
        // defaults are merged with the filters, and because putAll runs last, a filter whose key
        // also exists in the defaults replaces that default value.
        if (filters.isEmpty()) {
            Map<String, String> params = userService.getParams("defaultParamsKey");
            userService.executeAndSubscribe(items.get(section), params);
        } else {
            Map<String, String> params = listService.getParams("defaultParamsKey");
            params.putAll(filters);
            listService.executeAndSubscribe(items.get(section), params);
        }
    }

    /**
     * Wraps the status code and user id in a SportnectionStatus paired with the service's default
     * params. The result is published on the sportnectionLoadable subject created in setUp.
     */
    public void requestSportnectionStatus(int status, int userId) {
        StateSubject stateSubject = views.get("sportnectionLoadable");
        Map<String, String> params = statusService.getParams("defaultParamsKey");

        SportnectionStatus sportnectionStatus = new SportnectionStatus();
        sportnectionStatus.setStatus(status);
        sportnectionStatus.setUser(userId);

        StatusHolder holder = new StatusHolder(params, sportnectionStatus);
        statusService.executeAndSubscribe(stateSubject, holder);
    }

    public void setUserService(SportnectionsService userService) {
        this.userService = userService;
    }

    public void setListService(UsersService listService) {
        this.listService = listService;
    }

    public void setStatusService(SportnectionStatusService statusService) {
        this.statusService = statusService;
    }
}
