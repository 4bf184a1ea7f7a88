/*
 * Fetches one group's detail through api.getGroup, merging the caller's parameter map with an
 * include list built for the signed-in user. The preset parameter maps are built once in a static
 * block and registered under string keys on each instance. request reads the first LocalizedMap,
 * adds userParams and sends the call with the auth header.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.model2.LocalizedMap;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.SessionStorage;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public class GroupDetailService extends Api2Service<LocalizedMap> {

    private static final Map<String, String> defaultIncludesParams = new HashMap<>();
    private static final Map<String, String> optionalFieldsParams = new HashMap<>();
    private static final Map<String, String> allParams = new HashMap<>();

    static {
        defaultIncludesParams.put("include", "sports,locations.sportVenue,contacts,divisions,descriptions:only_active,webResources,previewCheers,previewMembers,userRelation,recruitment,links,membershipButtons,groupPath");
        optionalFieldsParams.put("optFields", "description");
        // allParams is the union of both presets; their keys differ, so neither overwrites the
        // other.
        allParams.putAll(defaultIncludesParams);
        allParams.putAll(optionalFieldsParams);
    }
    /**
     * All-property constructor
     */
    public GroupDetailService(ApiInterface api, SessionStorage sessionStorage, ExceptionRegistry exceptionRegistry, EventChannel eventChannel, ThrowableChannel throwableChannel) {
        super(api, sessionStorage, exceptionRegistry, eventChannel, throwableChannel);
        paramsByKey.put("defaultIncludesParamsKey", defaultIncludesParams);
        paramsByKey.put("optionalFieldsParamsKey", optionalFieldsParams);
        paramsByKey.put("allParamsKey", allParams);
    }

    /**
     * Additional userParams for the group detail, including cheers, members, requests, invitations, etc. of the specified user.
     */
    private static String buildUserIncludes(int user) {
        // Repeats the whole default include list and appends five filters scoped to the given
        // user; for user 7 the tail reads cheers:user_id(7),members:user_id(7):active and so on,
        // so replacing the default include drops no relation.
        return "sports,locations.sportVenue,contacts,divisions,descriptions:only_active,webResources,previewCheers,previewMembers,userRelation,recruitment,links,membershipButtons,groupPath,cheers:user_id("+user+"),members:user_id("+user+"):active,membershipRequests:user_id("+user+"),invitedMembers:user_id("+user+"):active,managers:user_id("+user+")";
    }

    private Map<String,String> userParams() {
        Map<String,String> params = new HashMap<>();

        // Without an auth response the map stays empty, and the caller's include is left as it
        // was.
        if (authStore != null && authStore.getAuthResponse() != null) {
            params.put("include", buildUserIncludes(authStore.getAuthResponse().getUser()));
        }

        return params;
    }

    @Override
    protected Single request(LocalizedMap... queries) {
        if (queries.length > 0) {
            Map<String,String> params = queries[0].getMap();
            // userParams is merged last, so for a signed-in user its include replaces any include
            // already in the query map; only the first LocalizedMap is read, and an empty call
            // yields null.
            params.putAll(userParams());
            return api.getGroup(queries[0].getKey(), params, getAuthHeader());
        } else return null;
    }
}
