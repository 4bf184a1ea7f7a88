/*
 * Renews one event by id through api.renewEvent with the current auth header. It returns null when
 * no id is passed, and only the first id is used.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import io.reactivex.Single;

public class RenewEventService extends Api2Service<String> {
    public RenewEventService(ApiInterface api, SessionStorage authStore, ExceptionRegistry exceptionRegistry, EventChannel eventChannel, ThrowableChannel throwableChannel) {
        super(api, authStore, exceptionRegistry, eventChannel, throwableChannel);
    }

    @Override
    protected Single request(String... eventId) {
        if (eventId == null || eventId.length == 0) {
            return null;
        }
        return api.renewEvent(eventId[0], getAuthHeader());
    }
}
