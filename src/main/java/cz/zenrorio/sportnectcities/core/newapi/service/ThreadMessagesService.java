/*
 * Loads a cursor-paged list of messages for one thread through api.getThreadMessages. load records
 * the thread and cursor in fields and then starts executeAndSubscribe, whose request reads them
 * back, so the fields must be set first. Results go through a PagedResultObserver.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.model.PagedResultObserver;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.SessionStorage;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles requests requesting paged list of thread messages. Loading of the next page must set the cursorPosition property.
 *
 */
public class ThreadMessagesService extends PagedApiService {

    private String threadId;
    /**
     * Item offset sent as cursor; it replaces the base value taken from the state size, so the
     * caller controls where the next page starts.
     */
    private int cursorPosition;

    public ThreadMessagesService(ApiInterface api, SessionStorage sessionStorage, ExceptionRegistry exceptionRegistry, EventChannel eventChannel, ThrowableChannel throwableChannel) {
        super(api, sessionStorage, exceptionRegistry, eventChannel, throwableChannel);
    }

    @Override
    protected DisposableSingleObserver createObserver(StateSubject state, ThrowableChannel throwableChannel) {
        return new PagedResultObserver<>(state, throwableChannel);
    }

    @Override
    protected Map<String, String> buildPagingParams() {
        Map<String, String> params = super.buildPagingParams();

        // Overwrites the base cursor; a load with cursorPosition 40 sends cursor=40, while limit
        // 20 and tz are kept from the base method.
        params.put("cursor", Integer.toString(cursorPosition));
        return params;
    }

    @Override
    protected Single request(Map<String, String>... queries) {
        String authorization;
        if ((authorization = getAuthHeader()) == null)
            return null;
        else {
            // Params come only from buildPagingParams, copied into a new map, and a missing auth
            // header yields null instead.
            Map<String, String> params = new HashMap<>(buildPagingParams());
            return api.getThreadMessages(threadId, params, authorization);
        }
    }

    public void load(StateSubject state, String threadId, int cursorPosition, Map<String, String>... queries) {
        this.threadId = threadId;
        this.cursorPosition = cursorPosition;
        super.executeAndSubscribe(state, queries);
    }
}
