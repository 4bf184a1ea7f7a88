/*
 * Starts a new conversation by posting the first Payload through api.startConversation with the
 * current auth header. It returns null when there is no header or no payload.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.domain.Payload;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import io.reactivex.Single;

public class StartConversationService extends Api2Service<Payload> {
    public StartConversationService(ApiInterface api, SessionStorage authStore, ExceptionRegistry exceptionRegistry, EventChannel eventChannel, ThrowableChannel throwableChannel) {
        super(api, authStore, exceptionRegistry, eventChannel, throwableChannel);
    }

    @Override
    protected Single request(Payload... param) {
        final String header = getAuthHeader();
        // Returns null without a header or a payload, and only the first payload is sent.
        if (header == null || param == null || param.length == 0) return null;
        final Payload payload = param[0];
        return api.startConversation(payload, header);
    }
}
