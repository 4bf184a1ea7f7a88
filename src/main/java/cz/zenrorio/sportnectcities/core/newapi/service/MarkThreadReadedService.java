/*
 * Marks one conversation thread as read with the current auth header. The API call's completion is
 * turned into a Single that emits Boolean.TRUE.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import io.reactivex.Single;

public class MarkThreadReadedService extends Api2Service<String>{
    public MarkThreadReadedService(ApiInterface api, SessionStorage authStore, ExceptionRegistry exceptionRegistry, EventChannel eventChannel, ThrowableChannel throwableChannel) {
        super(api, authStore, exceptionRegistry, eventChannel, throwableChannel);
    }

    @Override
    protected Single request(String... params) {
        final String header = getAuthHeader();
        // Returns null without a header or without a thread id. Only the first argument is used.
        if (header == null || params == null || params.length == 0) return null;
        final String threadId = params[0];
        // toSingleDefault turns the completion-only result into a Single so the Single-based base
        // class can observe it.
        return api.markThreadReaded(threadId, header).toSingleDefault(Boolean.TRUE);
    }
}
