/*
 * Fetches the sport venue facilities list; the task takes no arguments and sends no authorization
 * header, while resubscribe in Api2Service still applies its token checks before retrying.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import io.reactivex.Single;

public class SportVenueFacilitiesService extends Api2Service<Void>{


    public SportVenueFacilitiesService(ApiInterface api,
                          SessionStorage authStore,
                          ExceptionRegistry exceptionRegistry,
                          EventChannel context,
                          ThrowableChannel callback) {
        super(api, authStore, exceptionRegistry, context, callback);
    }

    @Override
    protected Single request(Void... singleVarArgs) {
        // Any arguments passed are ignored, so each execution issues the same call.
        return api.getSportVenueFacilities();

    }
}
