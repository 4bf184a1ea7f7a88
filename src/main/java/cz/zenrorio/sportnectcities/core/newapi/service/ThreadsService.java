/*
 * Fetches paged message threads for the signed-in user. request builds the paging params, layers
 * the caller's first map over them, and calls getThreads with the auth header. Results go to a
 * PagedResultObserver tied to the state subject. An include of lastMessage is registered as the
 * default set under defaultParamsKey.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.model.PagedResultObserver;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashMap;
import java.util.Map;

public class ThreadsService extends PagedApiService {
    private static final Map<String, String> defaultParams = new HashMap<>();

    private static final Map<String, String> lastMessageParams = new HashMap<>();

    static {
        lastMessageParams.put("include", "lastMessage");
        // Filled in the static block with the same include as lastMessageParams.
        defaultParams.putAll(lastMessageParams);
    }


    public ThreadsService(ApiInterface api, SessionStorage authStore,
                          ExceptionRegistry manager, EventChannel reactive,
                          ThrowableChannel reactiveError) {
        super(api, authStore, manager, reactive, reactiveError);
        paramsByKey.put("defaultParamsKey", defaultParams);
    }

    @Override
    protected DisposableSingleObserver createObserver(StateSubject state, ThrowableChannel reactiveError) {
        return new PagedResultObserver(state, reactiveError);
    }

    @Override
    protected Single request(Map<String, String>... params) {
        final String authHeader = getAuthHeader();
        // Without a session header, no request is built.
        if (authHeader == null)
            return null;

        // Copied into a new map so the caller's entries can be layered on without altering the map
        // buildPagingParams returned.
        Map<String, String> props = new HashMap<>(buildPagingParams());
        // Caller values overwrite paging values that share the same key.
        if (params != null && params.length > 0) props.putAll(params[0]);

        return api.getThreads(props, authHeader);
    }
}
