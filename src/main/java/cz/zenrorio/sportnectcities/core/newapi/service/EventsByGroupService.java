/*
 * Narrows the event list to one group by adding group=id to the paging parameters. It swaps the
 * default date rule for the wider "running,next" range. loadForGroup sets the group id and list
 * mode, then runs the inherited execute. limit and includeUserEvents are not set there, so a new
 * instance keeps null and false.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import java.util.Date;
import java.util.Map;

/**
 * Get all event (upcoming or past) for selected group id
 */
public class EventsByGroupService extends EventListService {

    /**
     * This is read by buildPagingParams when the request is built, so loadForGroup sets it before
     * execute.
     */
    private int groupId;

    public EventsByGroupService(ApiInterface api,
                                SessionStorage authStore,
                                ExceptionRegistry exceptionRegistry,
                                EventChannel eventChannel,
                                ThrowableChannel throwableChannel) {
        super(api,authStore, exceptionRegistry, eventChannel, throwableChannel);
    }

    @Override
    protected Map<String, String> buildPagingParams() {
        // The map from the superclass is a fresh HashMap built for each call, so adding to it here
        // is local to the request.
        Map<String, String> pagingParams = super.buildPagingParams();
        pagingParams.put("group", Integer.toString(groupId));
        return pagingParams;
    }

    @Override
    protected void addDefaultDate(Map<String, String> params) {
        // With no dateType, the group default becomes "running,next" unless startDate or onlyDay
        // is present. In past modes addPastParams has already set prev, so this step is skipped.
        if (!params.containsKey("dateType")) {
            super.addDefaultDateType(params);
        }
    }

    @Override
    protected void addPastFilter(Map<String, String> params) {
        super.addPastParams(params);
    }

    /**
     * The localDate argument is not stored.
     */
    public void loadForGroup(StateSubject stateSubject ,Section listMode, Date localDate, int groupId, Map<String, String> params) {
        this.groupId = groupId;
        this.listMode = listMode;

        super.execute(stateSubject, params);
    }
}
