/*
 * Narrows the event list inherited from EventListService to one sport facility: loadFacilities
 * stores the facility id and list mode, then starts the inherited load, whose paging parameters
 * gain a sportFacility entry. It also overrides the default-date and past-event hooks.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import java.util.Date;
import java.util.Map;

public class FacilityListService extends EventListService {

    /**
     * Must be set by loadFacilities before the load starts, because buildPagingParams reads it;
     * until then it holds 0.
     */
    private int sportFacilityId;

    public FacilityListService(ApiInterface api,
                           SessionStorage authStore,
                           ExceptionRegistry exceptionRegistry,
                           EventChannel context,
                           ThrowableChannel callback) {
        super(api, authStore, exceptionRegistry, context, callback);
    }

    @Override
    protected Map<String, String> buildPagingParams() {
        Map<String, String> eventParams = super.buildPagingParams();
        eventParams.put("sportFacility", Integer.toString(sportFacilityId));
        return eventParams;
    }

    @Override
    protected void addDefaultDate(Map<String, String> eventParams){
        // An explicit dateType from the caller wins; the default date type is added only when the
        // key is absent.
        if (!eventParams.containsKey("dateType")){
            addDefaultDateType(eventParams);
        }
    }

    @Override
    protected void addPastFilter(Map<String, String> eventParams) {
        // The past filter here adds the past parameters unconditionally.
        addPastParams(eventParams);
    }

    public void loadFacilities(StateSubject response, Section listMode, Date from, int sportFacilityId, Map<String, String> params) {
        this.sportFacilityId = sportFacilityId;
        this.listMode = listMode;
        super.executeAndSubscribe(response, params);
    }

}
