/*
 * Fetches the sport venue equipment list; the task takes no arguments and sends no authorization
 * header, though resubscribe in Api2Service still checks the token state before retrying.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import io.reactivex.Single;

public class SportVenueEquipmentService extends Api2Service<Void>{


    public SportVenueEquipmentService(ApiInterface api,
                          SessionStorage authStore,
                          ExceptionRegistry exceptionRegistry,
                          EventChannel context,
                          ThrowableChannel callback) {
        super(api, authStore, exceptionRegistry, context, callback);
    }

    @Override
    protected Single request(Void... singleVarArgs) {
        // Any arguments passed are ignored, and the same call is made every time.
        return api.getSportVenueEquipment();

    }
}
