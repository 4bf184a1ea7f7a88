/*
 * Deletes an event by its numeric id, taken from the first Integer argument and sent with the
 * bearer header that Api2Service builds from the session storage.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import io.reactivex.Single;

public class DeleteEventService extends Api2Service<Integer>{

    public DeleteEventService(ApiInterface api,
                           SessionStorage authStore,
                           ExceptionRegistry exceptionRegistry,
                           EventChannel context,
                           ThrowableChannel callback) {
        super(api, authStore, exceptionRegistry, context, callback);
    }

    @Override
    protected Single request(Integer... params) {
        // Guards against both a null varargs array and an empty one; any arguments after the first
        // are ignored.
        if (params != null && params.length > 0){
            return api.deleteEvent(params[0], getAuthHeader());
        }
        return null;
    }
}
