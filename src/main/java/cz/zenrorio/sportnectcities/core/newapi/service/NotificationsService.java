/*
 * Loads paged notifications: the caller's filter map is merged over the paging parameters from
 * PagedApiService, and results go to a PagedResultObserver instead of the base ResultObserver. Two
 * presets are registered, an empty default one and one holding unread=true.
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

public class NotificationsService extends PagedApiService {

    private static final Map<String, String> defaultParams = new HashMap<>();
    private static final Map<String, String> unreadParams = new HashMap<>();
    static {
        unreadParams.put("unread", "true");
    }

    public NotificationsService(ApiInterface api,
                             SessionStorage authStore,
                             ExceptionRegistry exceptionRegistry,
                             EventChannel context,
                             ThrowableChannel callback) {
        super(api, authStore, exceptionRegistry, context, callback);
        // Callers fetch these presets through getParams, which copies them, so the shared static
        // maps stay unchanged.
        paramsByKey.put("defaultParamsKey", defaultParams);
        paramsByKey.put("unreadParamsKey", unreadParams);
    }

    @Override
    protected DisposableSingleObserver createObserver(StateSubject response, ThrowableChannel callback) {
        return new PagedResultObserver<>(response, callback);
    }

    /**
     * Caller entries are put after the paging values, so a key present in both takes the caller's
     * value; a null map leaves the paging values as they are.
     */
    protected Map<String, String> withParams(Map<String, String> params) {
        Map<String, String> defaultParams = super.buildPagingParams();
        if(params != null){
            defaultParams.putAll(params);
        }
        return defaultParams;
    }


    @Override
    protected Single request(Map<String, String>... paramArray) {
        // A call with no arguments still loads notifications, using only the paging parameters.
        Map<String, String> params = (paramArray.length > 0) ? paramArray[0] : null;
        return api.getNotifications(withParams(params), getAuthHeader());
    }

}
