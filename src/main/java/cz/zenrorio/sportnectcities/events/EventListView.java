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
            pagedStates.put(section, new PagedStateSubject<>());            
        }
    }
    
    public void loadPastEventCount() {
        StateSubject stateSubject = loadable("countPastEventsLoadable");
        Map<String, String> params = eventListService.copyParams(getParamsKey());
        // Later puts overwrite earlier keys: extra params override stored ones, and the group tree
        // is applied last.
        params.putAll(getExtraParams());
        addGroupTree(params);
        pastEventsCountService.fetchCount(stateSubject, params);
    }
    
    public void loadRunningEvents() {
        StateSubject loadable = loadable("runningEventsLoadable");
        Map<String, String> params = eventListService.copyParams(getParamsKey());
        params.putAll(getExtraParams());
        // Running defaults go in after the extra params, so they override any matching keys.
        params.putAll(CountRunningEventsService.defaultParams());
        addGroupTree(params);
        eventListService.loadEvents(loadable, EventPeriod.RUNNING, date, params);
    }

    @Override
    public void clear() {
        // Adds a reset of the running-events state on top of the superclass clear; a missing
        // loadable is skipped.
        super.clear();
        StateSubject loadable = loadable("runningEventsLoadable");
        if (loadable != null) {
            loadable.reset();
        }
        
    }

    @Override
    protected void loadEventType(Section type) {
        // Null for any section not in defaultTypes, since only those get a paged state.
        PagedStateSubject pagedStateSubject = pagedStates.get(type);
        Map<String, String> params = eventListService.copyParams(getParamsKey());
        params.putAll(getExtraParams());
        addGroupTree(params);
        eventListService.loadEvents(pagedStateSubject, type, date, params);
    }
}
