/*
 * Fetches the signed-in user's requests as a paged list. request copies the caller's first filter
 * into a new map and sends it, with the auth header, to getUsersRequests. Results are routed to a
 * PagedResultObserver on the state subject, and an empty default set is registered under
 * defaultParamsKey.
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

public class UsersRequestsService extends PagedApiService {
    /**
     * Never filled, so the defaults registered under defaultParamsKey are empty.
     */
    private static final Map<String, String> defaultParams = new HashMap<>();


    public UsersRequestsService(ApiInterface api, SessionStorage authStore, ExceptionRegistry localCache,
                                EventChannel reactive, ThrowableChannel reactiveError) {
        super(api, authStore, localCache, reactive, reactiveError);
        paramsByKey.put("defaultParamsKey", defaultParams);
    }

    @Override
    protected DisposableSingleObserver createObserver(StateSubject state, ThrowableChannel reactiveError) {
        return new PagedResultObserver(state, reactiveError);
    }

    @Override
    protected Single request(Map<String, String>... filter) {
        final String authHeader = getAuthHeader();
        Map<String, String> filterParams = new HashMap<>();
        // Without a session header, no request is built.
        if (authHeader == null)
            return null;

        // buildPagingParams is not merged in here, unlike the thread and user services, so only
        // the caller's keys are sent.
        if (filter != null && filter.length > 0) {
            filterParams.putAll(filter[0]);
        }

        return api.getUsersRequests(filterParams, authHeader);
    }
}
