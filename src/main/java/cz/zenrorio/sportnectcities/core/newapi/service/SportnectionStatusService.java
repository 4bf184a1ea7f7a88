/*
 * Sends a sportnection status update through api.updateSportnectionStatus, taking the parameter
 * map and the target status from the first StatusHolder. A preset whose include value names
 * friendship is registered under defaultParamsKey.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.model2.StatusHolder;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportnectionStatus;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.SessionStorage;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public class SportnectionStatusService extends Api2Service<StatusHolder> {

    private static final Map<String, String> defaultParams = new HashMap<>();
    private static final Map<String, String> friendshipIncludes = new HashMap<>();
    static {
        friendshipIncludes.put("include", ",friendship");
        defaultParams.putAll(friendshipIncludes);
    }

    public SportnectionStatusService(ApiInterface api, SessionStorage sessionStorage, ExceptionRegistry exceptionRegistry, EventChannel eventChannel, ThrowableChannel throwableChannel) {
        super(api, sessionStorage, exceptionRegistry, eventChannel, throwableChannel);
        paramsByKey.put("defaultParamsKey", defaultParams);
    }


    @Override
    protected Single request(StatusHolder... statuses) {
        String authorization;

        // Null is returned instead of a request when there is no auth header or no holder; because
        // of the check order, the header is read even for empty input.
        if ((authorization = getAuthHeader()) == null || statuses == null || statuses.length == 0)
            return null;
        else {
            // Only the first holder is used, and its values map goes to the API unchanged as the
            // request parameters.
            Map<String,String> userParams = statuses[0].getValues();
            SportnectionStatus status = statuses[0].getStatus();
            return api.updateSportnectionStatus(userParams, status, authorization);
        }
    }
}
