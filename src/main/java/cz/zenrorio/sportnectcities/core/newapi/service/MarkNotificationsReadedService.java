/*
 * Sends the mark-all-notifications-read call through api.markNotificationsReaded with the auth
 * header. It reuses the paged service base and a PagedResultObserver for the result. Any parameter
 * maps given to request are ignored, and an empty map is always sent.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.model.PagedResultObserver;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashMap;
import java.util.Map;

public class MarkNotificationsReadedService extends PagedApiService {
    public MarkNotificationsReadedService(ApiInterface api, SessionStorage authStore, ExceptionRegistry exceptionRegistry, EventChannel eventChannel, ThrowableChannel throwableChannel) {
        super(api, authStore, exceptionRegistry, eventChannel, throwableChannel);
    }

    @Override
    protected DisposableSingleObserver createObserver(StateSubject stateSubject, ThrowableChannel throwableChannel) {
        return new PagedResultObserver<>(stateSubject, throwableChannel);
    }

    @Override
    protected Single request(Map<String, String>... params) {
        // A new empty map is built on each call, so nothing from the paging machinery or the
        // caller is sent.
        return api.markNotificationsReaded(new HashMap<>(), getAuthHeader());
    }
}
