/*
 * Cancels an event identified by its slug: the first String argument is wrapped in a SlugPayload
 * and sent with the current bearer header through the Api2Service task.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.domain.SlugPayload;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import io.reactivex.Single;

public class CancelEventService extends Api2Service<String>{

    public CancelEventService(ApiInterface api,
                           SessionStorage authStore,
                           ExceptionRegistry exceptionRegistry,
                           EventChannel context,
                           ThrowableChannel callback) {
        super(api, authStore, exceptionRegistry, context, callback);
    }

    @Override
    protected Single request(String... single) {
        // A null or empty argument array yields no request; only the first slug is used, so one
        // call cancels at most one event.
        if (single != null && single.length > 0){
            SlugPayload payload = new SlugPayload();
            payload.setSlug(single[0]);
            return api.cancelEvent(payload, getAuthHeader());
        }

        return null;
    }
}
