/*
 * Fetches calendar events for the caller's filter: request copies the first filter map, removes
 * two keys and passes the result, with the auth header, to getCalendarEvents.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public class CalendarEventsService extends Api2Service<Map<String, String>>  {
    public CalendarEventsService(ApiInterface api,
                                        SessionStorage authStore, ExceptionRegistry manager,
                                        EventChannel reactive, ThrowableChannel reactiveError) {
        super(api, authStore, manager, reactive, reactiveError);
    }

    @Override
    protected Single request(Map<String, String>... filter) {
        // A fresh map is built so the caller's filter is not modified. With no filter, the request
        // goes out with empty params.
        Map<String, String> params = new HashMap<>();

        if (filter != null && filter.length > 0) {
            params.putAll(filter[0]);
        }
        // The tz and include keys are removed even when the caller set them, so they never reach
        // this endpoint.
        params.remove("tz");
        params.remove("include");

        return api.getCalendarEvents(params, getAuthHeader());
    }
}
