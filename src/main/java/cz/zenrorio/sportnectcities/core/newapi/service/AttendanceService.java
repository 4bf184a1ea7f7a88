/*
 * Creates or updates an attendance record from a SearchFilter whose fields serve as carriers: the
 * name picks the target resource, fromId tells create from update, toId gives the roster position,
 * count the state and label the description.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.domain.AttendanceRequest;
import cz.zenrorio.sportnectcities.core.model2.SearchFilter;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import io.reactivex.Single;

public class AttendanceService extends Api2Service<SearchFilter> {


    public AttendanceService(ApiInterface api,
                          SessionStorage authStore,
                          ExceptionRegistry exceptionRegistry,
                          EventChannel context,
                          ThrowableChannel callback) {
        super(api, authStore, exceptionRegistry, context, callback);
    }

    private AttendanceRequest buildRequest(SearchFilter searchFilter){
        AttendanceRequest request = new AttendanceRequest();
        request.setDescription(searchFilter.getLabel());
        Integer rosterPositionId = searchFilter.getToId();
        // A toId of -1 means no roster position, so that field stays unset in the request body.
        if (rosterPositionId != -1){
            request.setRosterPositionId(rosterPositionId);
        }
        request.setStateId(searchFilter.getCount());
        return request;
    }

    @Override
    protected Single request(SearchFilter... params) {
        if (params.length > 0){
            String authHeader = getAuthHeader();
            SearchFilter searchFilter = params[0];
            AttendanceRequest attendanceRequest = buildRequest(searchFilter);

            // A null fromId means there is no existing record, so createAttendance is called;
            // otherwise its string form names the record to update, e.g. fromId 42 is sent as 42.
            if (searchFilter.getFromId() == null){
                return api.createAttendance(searchFilter.getName(), attendanceRequest, authHeader);
            } else {
                return api.updateAttendance(searchFilter.getName(), searchFilter.getFromId().toString(), attendanceRequest, authHeader);
            }
        }

        return null;
    }
}
