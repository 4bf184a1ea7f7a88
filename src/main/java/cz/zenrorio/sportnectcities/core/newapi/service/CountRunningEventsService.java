/*
 * Counts running events. The caller's first filter is forced to dateType=running, stripped of
 * include, and sent to getCountRunningEvents with the auth header.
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

public class CountRunningEventsService extends Api2Service<Map<String, String>> {
    /**
     * A static default registered in paramsByKey under dateTypeParamsKey and read back through
     * getParams in request. defaultParams returns a copy of it.
     */
    private static final Map<String, String> dateTypeDefaults = new HashMap<>();

    static {
        dateTypeDefaults.put("dateType", "running");
    }

    public CountRunningEventsService(ApiInterface api, SessionStorage authStore,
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
            // Merged after the filter, so a caller's dateType such as prev is replaced by running.
            // With no filter nothing is merged, and the call carries no params.
            params.putAll(getParams("dateTypeParamsKey"));
            params.remove("include");
        }

        return api.getCountRunningEvents(params, getAuthHeader());
    }
}
