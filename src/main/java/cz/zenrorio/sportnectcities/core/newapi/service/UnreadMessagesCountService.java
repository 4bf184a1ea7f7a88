/*
 * Fetches the number of unread messages for the current session by calling getCountUnreadMessages
 * with the auth header. Any arguments are ignored.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;

import io.reactivex.Single;

public class UnreadMessagesCountService extends Api2Service<Void> {

   public UnreadMessagesCountService(ApiInterface api, SessionStorage authStore,
                                     ExceptionRegistry manager,
                                     EventChannel reactive, ThrowableChannel reactiveError) {
        super(api, authStore, manager, reactive, reactiveError);
    }

    @Override
    protected Single request(Void... arguments) {
        String authHeader = getAuthHeader();
        // With no header, null is returned instead of a request.
        if (authHeader == null) {
            return null;
        }

        return api.getCountUnreadMessages(authHeader);
    }
}
