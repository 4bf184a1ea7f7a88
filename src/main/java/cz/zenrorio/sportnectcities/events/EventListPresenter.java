/*
 * Base presenter for event lists: it keeps FUTURE as the default section, holds the services
 * injected through EventServiceBinder, and registers three extra state streams that the fragment
 * subscribes to by key. Requests for event types and sports build their params in layers: first
 * the provider's "paramsAllKey" set, then the repository's own defaults, then the current filters,
 * with later layers overriding earlier keys. Subclasses decide in loadEventType how each section
 * is fetched.
 */
package cz.zenrorio.sportnectcities.events;

import android.text.TextUtils;

import cz.zenrorio.sportnectcities.core.ItemsController;
import cz.zenrorio.sportnectcities.core.multiitemlist.BaseItemListPresenter;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.service.CountPreviousEventsService;
import cz.zenrorio.sportnectcities.core.newapi.service.CountRunningEventsService;
import cz.zenrorio.sportnectcities.core.newapi.service.EventListService;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class EventListPresenter extends BaseItemListPresenter implements ItemsController {

    /**
     * A public, mutable list whose only entry is FUTURE.
     */
    public static final List<Section> defaultTypes = new ArrayList<>();

    static {
        defaultTypes.add(EventPeriod.FUTURE);
    }

    protected CountPreviousEventsService service;
    protected String serviceParams;
    protected EventListService paramsProvider;

    public EventListPresenter(EventListContract contract) {
        super(contract);
    }

    public void setService(CountPreviousEventsService service) {
        this.service = service;
    }

    public void setParamsProvider(EventListService paramsProvider) {
        this.paramsProvider = paramsProvider;
    }

    public void setFilterValues(CountRunningEventsService service) {
    }

    public void setServiceParams(String serviceParams) {
        this.serviceParams = serviceParams;
    }

    protected String getParamsKey() {
        // A null or empty serviceParams falls back to "paramsAllKey".
        return TextUtils.isEmpty(serviceParams) ? "paramsAllKey" : serviceParams;
    }

    protected abstract void loadEventType(Section item);

    @Override
    public void removeItem(Section item) {
        // In FILTER or SEARCH mode the PAST section is updated with null instead of being fetched;
        // every other case is passed to loadEventType.
        if ((currentMode == EventListMode.FILTER || currentMode == EventListMode.SEARCH) && item == EventPeriod.PAST) {
            listView.update(EventPeriod.PAST, null, true, false);
        } else {
            loadEventType(item);
        }
    }

    @Override
    protected void setUp() {
        super.setUp();
        // EventListFragment.initLoader reads these streams by the same keys.
        views.put("countRunningEventsLoadable", new StateSubject<>());
        views.put("countPastEventsLoadable", new StateSubject<>());
        views.put("runningEventsLoadable", new PagedStateSubject<>());
    }

    @Override
    public void loadEventTypes() {
        // paramsProvider must be set whenever the repository is, since its params are read first.
        // For example, a filter key that also appears in the repository defaults keeps the
        // filter's value.
        if (eventTypeRepository != null) {
            Map<String, String> params = paramsProvider.getParams("paramsAllKey");

            Map<String, String> filter = eventTypeRepository.getParams("defaultIncludesParamsKey");
            params.putAll(filter);
            Map<String, String> currentFilters = getFilters();
            params.putAll(currentFilters);

            eventTypeRepository.execute(eventTypesData, params);
        }
    }

    @Override
    public void loadSports() {
        if (sportRepository != null) {
            Map<String, String> params = paramsProvider.getParams("paramsAllKey");

            Map<String, String> filters = sportRepository.getParams("paramsEvent");
            params.putAll(filters);
            Map<String, String> currentFilters = getFilters();
            params.putAll(currentFilters);

            sportRepository.execute(sportsData, params);
        }
    }

    @Override
    public Section defaultMode() {
        return EventPeriod.FUTURE;
    }

    @Override
    public boolean hasData(Section mode) {
        // Reports whether the section has more pages; the section must already have an entry in
        // items.
        return items.get(mode).isHasMore();
    }
}
