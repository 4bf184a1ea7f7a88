/*
 * Fetches event types through api.getEventTypes with no auth header. The first map passed in is
 * copied and its types key is removed first. A preset that asks for totalCount is registered under
 * defaultIncludesParamsKey.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public class EventTypesService extends Api2Service<Map<String,String>> {

    private static final Map<String, String> defaultIncludesParams = new HashMap<>();

    static {
        defaultIncludesParams.put("include", "totalCount");
    }

    public EventTypesService(ApiInterface api,
                             SessionStorage authStore,
                             ExceptionRegistry exceptionRegistry,
                             EventChannel eventChannel,
                             ThrowableChannel throwableChannel
                             ) {
        super(api,authStore, exceptionRegistry, eventChannel, throwableChannel);
        paramsByKey.put("defaultIncludesParamsKey", defaultIncludesParams);

    }

    @Override
    protected Single request(Map<String,String>... opts) {
        // Copying into a new map keeps the remove below from changing the caller's map. With no
        // arguments an empty map is sent.
        final Map<String, String> params = new HashMap<>();
        if (opts != null && opts.length > 0) {
            params.putAll(opts[0]);
        }
        params.remove("types");
        return api.getEventTypes(params);
    }

}
