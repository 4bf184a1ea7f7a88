/*
 * Requests the cheers list for one ListType. The type's name is sent as the only "type" query
 * parameter, together with the auth header.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.enums.ListType;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public class CheersService extends Api2Service<ListType> {
    public CheersService(ApiInterface api, SessionStorage authStore,
                         ExceptionRegistry manager, EventChannel reactive, ThrowableChannel reactiveError) {
        super(api, authStore, manager, reactive, reactiveError);
    }

    @Override
    protected Single request(ListType... listTypes) {
        // Only the first ListType is read, and it must be non-null because its getName() supplies
        // the parameter value. With no argument, null is returned instead of a request.
        if (listTypes != null && listTypes.length > 0) {
            ListType type =  listTypes[0];
            Map<String, String> params = new HashMap<>();
            params.put("type", type.getName());
            return api.getCheers(params, getAuthHeader());
        }
        return null;
    }
}
