/*
 * Looks up the closest tree for a LocalizedMap. Its key becomes the first argument to
 * getClosestTree, and its map becomes the filter; both are sent with the auth header.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.model2.LocalizedMap;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;

import io.reactivex.Single;

import java.util.Map;

public class ClosestTreeService extends Api2Service<LocalizedMap> {
    public ClosestTreeService(ApiInterface api,
                                SessionStorage authStore, ExceptionRegistry manager,
                                EventChannel reactive, ThrowableChannel reactiveError) {
        super(api, authStore, manager, reactive, reactiveError);
    }

    @Override
    protected Single request(LocalizedMap... localiaszedMap) {
        // Only the first LocalizedMap is used. The varargs array itself must be non-null, because
        // its length is read without a check. With zero entries, null is returned.
        if (localiaszedMap.length > 0) {
            Map<String, String> filter = localiaszedMap[0].getMap();

            return api.getClosestTree(localiaszedMap[0].getKey(), filter, getAuthHeader());
        }
        return null;
    }
}
