/*
 * Fetches a single event's detail through api.getEvent, keyed by the LocalizedMap's key. The
 * includes request the full event graph. When a session exists, request puts a user-specific
 * include list, with cheers, attendance, invitations and managers tied to the user id, into the
 * caller's parameter map before the call. Static presets for includes and optional fields are
 * registered in the inherited paramsByKey map.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.model2.LocalizedMap;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.util.DateUtils;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public class EventService extends Api2Service<LocalizedMap> {

    /**
     * A larger include set than the list service, with description filtering and previews. The
     * time zone is fixed when the class initializes.
     */
    private static final String INCLUDE_FIELDS = "owner,organisingGroup,sports,locations.sportVenue,messages,contacts,webResources:full_instagram,team,competition,opponentLogo,additionalInfo:tz("+ DateUtils.currentTimeZoneId()+"),descriptions:only_active,headerImage,userRelation,forAthletes,forChildren,previewCheers,previewAttendance,links,tags";

    private static final Map<String, String> defaultIncludesParams = new HashMap<>();
    private static final Map<String, String> optionalFieldsParams = new HashMap<>();
    private static final Map<String, String> allParams = new HashMap<>();

    static {
        defaultIncludesParams.put("include", INCLUDE_FIELDS);
        optionalFieldsParams.put("optFields", "description");
        // allParams merges the include preset with optFields=description.
        allParams.putAll(defaultIncludesParams);
        allParams.putAll(optionalFieldsParams);
    }

    public EventService(ApiInterface api,
                           SessionStorage authStore,
                           ExceptionRegistry exceptionRegistry,
                           EventChannel eventChannel,
                           ThrowableChannel throwableChannel) {
        super(api,authStore, exceptionRegistry, eventChannel, throwableChannel);
        paramsByKey.put("defaultIncludesParamsKey", defaultIncludesParams);
        paramsByKey.put("optionalFieldsParamsKey", optionalFieldsParams);
        paramsByKey.put("allParamsKey", allParams);
    }

    /**
     * For user 7 this returns INCLUDE_FIELDS followed by
     * ",cheers:user_id(7),attendance:user_id(7),invitations:user_id(7),managers:user_id(7)".
     */
    private static String eventIncludeForUser(int userId) {
        return new StringBuilder().append(INCLUDE_FIELDS).append(",cheers:user_id(").append(userId).append("),attendance:user_id(").append(userId).append("),invitations:user_id(").append(userId).append("),managers:user_id(").append(userId).append(")").toString();
    }

    /**
     * Returns an empty map without a session, so the putAll in request then leaves the caller's
     * include untouched.
     */
    private Map<String, String> userIncludeParams() {
        final Map<String, String> includeMap = new HashMap<>();
        if (authStore != null && authStore.getAuthResponse() != null ) {
            includeMap.put("include",eventIncludeForUser(authStore.getAuthResponse().getUser()));
        }
        return includeMap;
    }

    @Override
    protected Single request(LocalizedMap... params) {
        if (params.length > 0) {
            final Map<String, String> paramsMap = params[0].getMap();
            // This writes into the map returned by getMap(), and with a session it replaces any
            // include the caller set.
            paramsMap.putAll(userIncludeParams());
            return api.getEvent(params[0].getKey(), paramsMap, getAuthHeader());
        }
        return null;
    }
}
