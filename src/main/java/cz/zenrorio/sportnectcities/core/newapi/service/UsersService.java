/*
 * Fetches a paged list of users for the signed-in session. request merges the caller's first
 * filter with buildPagingParams and calls getUsers with the auth header, and a PagedResultObserver
 * forwards the results to the state subject. The default include of messengerAllowed and
 * friendship is registered under defaultParamsKey.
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

public class UsersService extends PagedApiService {
    private static final Map<String, String> defaultParams = new HashMap<>();

    private static final Map<String, String> friendshipParams = new HashMap<>();

    static {
        friendshipParams.put("include", "messengerAllowed,friendship");
        defaultParams.putAll(friendshipParams);
    }

    public UsersService(ApiInterface api, SessionStorage authStore, ExceptionRegistry manager,
                        EventChannel reactive, ThrowableChannel reactiveError) {
        super(api, authStore, manager, reactive, reactiveError);
        paramsByKey.put("defaultParamsKey", defaultParams);
    }

    @Override
    protected DisposableSingleObserver createObserver(StateSubject state, ThrowableChannel reactiveError) {
        return new PagedResultObserver<>(state, reactiveError);
    }

    @Override
    protected Single request(Map<String, String>... filters) {
        final String authHeader = getAuthHeader();
        // Without a session header, no request is built.
        if (authHeader == null)
            return null;

        Map<String, String> filterParams = new HashMap<>();

        // Only the first element is checked for null; a non-null filters array must hold at least
        // one element.
        if (filters != null && filters[0] != null) {
            filterParams.putAll(filters[0]);
        }

        // Paging params are merged last, so they override caller values with the same key; in
        // ThreadsService, by contrast, the caller's values win.
        filterParams.putAll(buildPagingParams());

        return api.getUsers(filterParams, authHeader);
    }
}
