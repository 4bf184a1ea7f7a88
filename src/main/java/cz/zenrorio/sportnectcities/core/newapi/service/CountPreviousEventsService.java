/*
 * Counts past events. request merges the caller's first filter with fixed dateType=prev and
 * history=true, drops include, and sends the result to getCountRunningEvents with the auth header.
 * This is the same endpoint the running count uses, differing only in the date parameters.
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

public class CountPreviousEventsService extends Api2Service<Map<String, String>> {

    /**
     * Shared by all instances and registered in paramsByKey under dateTypeParamsKey. defaultParams
     * hands out a copy, so callers get a map they can change freely.
     */
    private static final Map<String, String> dateTypeDefaults = new HashMap<>();

    static {
        dateTypeDefaults.put("dateType", "prev");
        dateTypeDefaults.put("history", "true");
    }

    public CountPreviousEventsService(ApiInterface api, SessionStorage authStore,
                                      ExceptionRegistry manager,
                                      EventChannel reactive, ThrowableChannel reactiveError) {
        super(api, authStore, manager, reactive, reactiveError);
        paramsByKey.put("dateTypeParamsKey", dateTypeDefaults);
    }

    public static Map<String, String> defaultParams() {
        return new HashMap<>(dateTypeDefaults);
    }

    @Override
    protected Single request(Map<String, String>... filters) {
        Map<String, String> params = new HashMap<>();

        if (filters != null && filters.length > 0) {
            params.putAll(filters[0]);
            // Added after the filter, so the fixed dateType and history override any values the
            // caller passed. Without a filter the defaults are not added at all, and params stay
            // empty.
            params.putAll(getParams("dateTypeParamsKey"));
            params.remove("include");
        }

        return api.getCountRunningEvents(params, getAuthHeader());
    }
}
