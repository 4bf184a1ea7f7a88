/*
 * Sends one email address to the server: request wraps the first vararg in an EmailPayload and
 * returns the Single from the API's addEmail call, made with the session's auth header.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.domain.EmailPayload;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;

import io.reactivex.Single;

public class AddEmailService extends Api2Service<String> {

    public AddEmailService(ApiInterface api, SessionStorage authStore,
                           ExceptionRegistry manager,
                           EventChannel reactive,
                           ThrowableChannel reactiveError) {
        super(api, authStore, manager, reactive, reactiveError);
    }

    @Override
    protected Single request(String... emails) {
        // Only the first email is read and extra arguments are ignored. With no argument or a null
        // array, no request is built and null is returned.
        if (emails != null && emails.length > 0) {
            EmailPayload payload = new EmailPayload();
            payload.setEmail(emails[0]);

            return api.addEmail(payload, getAuthHeader());
        }
        return null;
    }
}
