/*
 * Loads paged sportnections for a signed-in user: caller search parameters are copied into a fresh
 * map, paging parameters from PagedApiService are added on top, and results go to a
 * PagedResultObserver. The default preset requests the messengerAllowed and friendship includes.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.model.PagedResultObserver;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashMap;
import java.util.Map;

public class SportnectionsService extends PagedApiService{

    private static final Map<String, String> defaultParams = new HashMap<>();
    private static final Map<String, String> includeParams = new HashMap<>();
    static {
        includeParams.put("include", "messengerAllowed,friendship");
        defaultParams.putAll(includeParams);
    }

    public SportnectionsService(ApiInterface api,
                                SessionStorage authStore,
                                ExceptionRegistry exceptionRegistry,
                                EventChannel context,
                                ThrowableChannel callback) {
        super(api, authStore, exceptionRegistry, context, callback);
        paramsByKey.put("defaultParamsKey", defaultParams);
    }

    @Override
    protected DisposableSingleObserver createObserver(StateSubject response, ThrowableChannel callback) {
        return new PagedResultObserver<>(response, callback);
    }

    @Override
    protected Single request(Map<String, String>... multiVarParam) {
        String authHeader = getAuthHeader();
        Map<String, String> params = new HashMap<>();
        // Without a bearer header, meaning no saved login, no request is built.
        if (authHeader == null){
            return null;
        }
        if (multiVarParam != null && multiVarParam.length > 0){
            Map<String, String> searchParams = multiVarParam[0];
            // Copying into a new map keeps the caller's map free of the paging values.
            params.putAll(searchParams);
        }
        // Paging values are added last, so they override any same-named key the caller passed.
        params.putAll(buildPagingParams());
        return api.getSportnections(params, authHeader);
    }
}
