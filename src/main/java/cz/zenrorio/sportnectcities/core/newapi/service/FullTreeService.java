/*
 * Fetches a tree for a key through api.getFullTree with the auth header. When a session exists,
 * request puts an include asking for cheers tied to the current user into the caller's map. A
 * default include preset is registered under defaultIncludesParamsKey.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.model2.LocalizedMap;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public class FullTreeService extends Api2Service<LocalizedMap> {

    private static final Map<String, String> DEFAULT_INCLUDE_PARAMS = new HashMap<>();

    static {
        DEFAULT_INCLUDE_PARAMS.put("include", "");
    }

    public FullTreeService(ApiInterface api,
                           SessionStorage authStore,
                           ExceptionRegistry exceptionRegistry,
                           EventChannel eventChannel,
                           ThrowableChannel throwableChannel) {
        super(api, authStore, exceptionRegistry, eventChannel, throwableChannel);
        paramsByKey.put("defaultIncludesParamsKey", DEFAULT_INCLUDE_PARAMS);
    }

    /**
     * For user 7 this returns "cheers:user_id(7)". It is the whole include value, not an addition
     * to other includes.
     */
    private static String cheersUserId(int userId) {
        return "cheers:user_id("+userId+")";
    }

    /**
     * Returns an empty map when there is no session, so any include already in the caller's map
     * stays.
     */
    private Map<String, String> userIncludeParams() {
        final Map<String, String> includeMap = new HashMap<>();
        if (authStore != null && authStore.getAuthResponse() != null ) {
            includeMap.put("include",cheersUserId(authStore.getAuthResponse().getUser()));
        }
        return includeMap;
    }

    @Override
    protected Single request(LocalizedMap... params) {
        if (params.length > 0 ) {
            final Map<String, String> paramsMap = params[0].getMap();
            paramsMap.putAll(userIncludeParams());
            return api.getFullTree(params[0].getKey(), paramsMap, getAuthHeader());
        }

        return null;

    }
}
