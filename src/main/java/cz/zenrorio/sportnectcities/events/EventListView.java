package cz.zenrorio.sportnectcities.events;

import cz.zenrorio.sportnectcities.GroupSettings;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.service.CountRunningEventsService;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import java.util.Map;

public class EventListView extends EventListPresenter {
	public EventListView(EventListContract types) {
		super(types);
        
        // Gives each default section a paged state, which loadEventType looks up.
        initLoadables();
	}

    private void addGroupTree(Map<String, String> params) {
        // The key is added only when a group tree is set; otherwise it is left out entirely.
        Integer groupId = GroupSettings.groupTree;
        if (groupId != null) {
            params.put("groupTree", groupId.toString());
        }
    }
    
    protected void initLoadables() {
        for (Section section : defaultTypes) {
            items.put(section, new PagedStateSubject<>());            
        }
    }
    
    public void loadPastEventCount() {
        StateSubject stateSubject = getView("countPastEventsLoadable");
        Map<String, String> params = paramsProvider.getParams(getParamsKey());
        // Later puts overwrite earlier keys: extra params override stored ones, and the group tree
        // is applied last.
        params.putAll(getFilters());
        addGroupTree(params);
        service.execute(stateSubject, params);
    }
    
    public void loadRunningEvents() {
        StateSubject loadable = getView("runningEventsLoadable");
        Map<String, String> params = paramsProvider.getParams(getParamsKey());
        params.putAll(getFilters());
        // Running defaults go in after the extra params, so they override any matching keys.
        params.putAll(CountRunningEventsService.defaultParams());
        addGroupTree(params);
        paramsProvider.load(loadable, EventPeriod.RUNNING, lastUpdated, params);
    }

    /**
     * Loads the rows above the list: the count of past events each time, the running events only
     * while none are loaded, since their row keeps what it was given until the list is cleared.
     */
    public void refreshSummary() {
        loadPastEventCount();
        PagedStateSubject running = (PagedStateSubject) getView("runningEventsLoadable");
        if (!running.isLoading() && running.getSize() == 0) {
            loadRunningEvents();
        }
    }

    /**
     * Asks for the next page of the shown period while its last page said that more follow; the
     * service sends nothing while a page of that period is still loading.
     */
    public void loadNext() {
        if (hasData(getCurrentMode())) {
            loadEventType(getCurrentMode());
        }
    }

    @Override
    public void clear() {
        // Adds a reset of the running-events state on top of the superclass clear; a missing
        // loadable is skipped.
        super.clear();
        StateSubject loadable = getView("runningEventsLoadable");
        if (loadable != null) {
            loadable.reset();
        }
        
    }

    @Override
    protected void loadEventType(Section type) {
        // Null for any section not in defaultTypes, since only those get a paged state.
        PagedStateSubject pagedStateSubject = items.get(type);
        Map<String, String> params = paramsProvider.getParams(getParamsKey());
        params.putAll(getFilters());
        addGroupTree(params);
        paramsProvider.load(pagedStateSubject, type, lastUpdated, params);
    }
}
