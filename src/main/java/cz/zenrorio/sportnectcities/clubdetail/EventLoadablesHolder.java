/*
 * Keeps one paged state per event period, past and future, keyed by section. refreshAll resets
 * each state. clearLoadables drops the map, after which refreshAll throws NullPointerException, so
 * clearLoadables must be the last call, as in GroupInfoFragment.onDestroy.
 */
package cz.zenrorio.sportnectcities.clubdetail;

import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.events.EventPeriod;

import java.util.HashMap;
import java.util.Map;

public class EventLoadablesHolder {

    private Map<Section, PagedStateSubject> loadablesByType;

    public EventLoadablesHolder(){
        loadablesByType = new HashMap<>();
        loadablesByType.put(EventPeriod.PAST, new PagedStateSubject<>());
        loadablesByType.put(EventPeriod.FUTURE, new PagedStateSubject<>());
    }

    public void refreshAll(){
        for(PagedStateSubject obj : loadablesByType.values()){
            obj.reset();
        }
    }

    public void clearLoadables(){
        this.loadablesByType = null;
    }
}
