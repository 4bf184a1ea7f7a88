/*
 * Fetches the sports list. request copies the caller's first filter, drops sports, and calls
 * getSports. Four static parameter sets are registered in paramsByKey for lookup by key: a
 * totalCount include, plus variants that add filterType event, group or sportVenue. request itself
 * does not read them.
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

public class SportsService extends Api2Service<Map<String, String>> {
    private static final Map<String, String> defaultIncludesParams = new HashMap<>();

    static {
        // The base set; each variant below copies this include first.
        defaultIncludesParams.put("include", "totalCount");
    }

    private static final Map<String, String> eventParams = new HashMap<>();

    static {
        // Static initializers run in textual order, so defaultIncludesParams is filled before this
        // copy. eventParams ends as include=totalCount, filterType=event.
        eventParams.putAll(defaultIncludesParams);
        eventParams.put("filterType", "event");
    }

    private static final Map<String, String> groupParams = new HashMap<>();

    static {
        groupParams.putAll(defaultIncludesParams);
        groupParams.put("filterType", "group");
    }

    private static final Map<String, String> sportVenueParams = new HashMap<>();

    static {
        sportVenueParams.putAll(defaultIncludesParams);
        sportVenueParams.put("filterType", "sportVenue");
    }

    public SportsService(ApiInterface api, SessionStorage authStore, ExceptionRegistry manager,
                         EventChannel reactive, ThrowableChannel reactiveError) {
        super(api, authStore, manager, reactive, reactiveError);
        // The keys here are the names under which each set can be fetched back through
        // paramsByKey.
        paramsByKey.put("defaultIncludesParamsKey", defaultIncludesParams);
        paramsByKey.put("paramsEvent", eventParams);
        paramsByKey.put("paramsGroup", groupParams);
        paramsByKey.put("paramsSportVenue", sportVenueParams);
    }

    @Override
    protected Single request(Map<String, String>... filters) {
        Map<String, String> params = new HashMap<>();

        if (filters != null && filters.length > 0) {
            params.putAll(filters[0]);
        }
        // Removed even when the caller supplied it, so the endpoint never receives a sports
        // parameter.
        params.remove("sports");

        // No auth header is passed on this call.
        return api.getSports(params);
    }
}
