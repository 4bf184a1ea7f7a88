/*
 * Posts a single URL to the access-check endpoint with the current bearer header, as an
 * Api2Service task whose String argument is the URL; token checks and the retry after a refresh
 * come from the base class.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.domain.UrlPayload;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import io.reactivex.Single;

public class AccessCheckService extends Api2Service<String>{

    public AccessCheckService(ApiInterface api,
                         SessionStorage authStore,
                         ExceptionRegistry exceptionRegistry,
                         EventChannel context,
                         ThrowableChannel callback) {
        super(api, authStore, exceptionRegistry, context, callback);

    }

    @Override
    protected Single request(String... singleVarArgs) {
        // Only the first argument is read, so extra strings are ignored, and a call with no
        // arguments builds no request.
        if (singleVarArgs.length > 0){
            String url = singleVarArgs[0];
            UrlPayload payload = new UrlPayload();
            payload.setUrl(url);
            return api.checkAccess(payload, getAuthHeader());
        }
        return null;
    }
}
