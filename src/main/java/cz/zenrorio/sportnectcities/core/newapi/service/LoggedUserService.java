/*
 * Fetches the signed-in user through api.getLoggedUser and registers a preset that asks for
 * onBoarding under defaultParamsKey. request returns null when no auth header is available;
 * otherwise it sends the first query map.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.SessionStorage;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public class LoggedUserService extends Api2Service<Map<String,String>> {

    private static final Map<String, String> defaultParams = new HashMap<>();
    private static final Map<String, String> onBoardingIncludes = new HashMap<>();
    static {
        onBoardingIncludes.put("include", "onBoarding");
        defaultParams.putAll(onBoardingIncludes);
    }

    /**
     * All-property constructor
     */
    public LoggedUserService(ApiInterface api, SessionStorage sessionStorage, ExceptionRegistry exceptionRegistry, EventChannel eventChannel, ThrowableChannel throwableChannel) {
        super(api, sessionStorage, exceptionRegistry, eventChannel, throwableChannel);
        paramsByKey.put("defaultParamsKey", defaultParams);
    }


    @Override
    protected Single request(Map<String,String>... queries) {
        String authorization;

        // A null auth header means there is no signed-in session, so no request is built and null
        // is returned.
        if ((authorization = getAuthHeader()) == null)
            return null;
        else {
            Map<String,String> params = new HashMap<String,String>();
            // The first map is copied into a fresh one, so later changes to params leave the
            // caller's map alone; further maps are not read.
            if (queries != null && queries.length > 0)
                params.putAll(queries[0]);
            return api.getLoggedUser(params, authorization);
        }
    }
}
