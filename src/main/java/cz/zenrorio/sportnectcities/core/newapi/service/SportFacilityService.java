/*
 * Fetches one sport facility by the key of a LocalizedMap, sending the map's entries as query
 * parameters plus an include list tailored to the signed-in user. Three static presets are exposed
 * through paramsByKey for callers that want the default includes, the optional description field
 * or both.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.model2.LocalizedMap;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public class SportFacilityService extends Api2Service<LocalizedMap>{

    private static final Map<String, String> defaultIncludes = new HashMap<>();
    private static final Map<String, String> optionalFields = new HashMap<>();
    private static final Map<String, String> allParams = new HashMap<>();
    static {
        defaultIncludes.put("include", "sports,locations,contacts,images,facilities,amenities,equipment,webResources");
        optionalFields.put("optFields", "description");
        // allParams is the union of the two presets; their keys differ, so neither entry overrides
        // the other.
        allParams.putAll(defaultIncludes);
        allParams.putAll(optionalFields);
    }

    public SportFacilityService(ApiInterface api,
                           SessionStorage authStore,
                           ExceptionRegistry exceptionRegistry,
                           EventChannel context,
                           ThrowableChannel callback) {
        super(api, authStore, exceptionRegistry, context, callback);
        paramsByKey.put("defaultIncludesParamsKey", defaultIncludes);
        paramsByKey.put("optionalFieldsParamsKey", optionalFields);
        paramsByKey.put("allParamsKey", allParams);
    }

    private static String buildIncludes(int userId){
        StringBuilder params = new StringBuilder();
        params.append("sports");
        params.append(",").append("locations");
        params.append(",").append("contacts");
        params.append(",").append("images");
        params.append(",").append("facilities");
        params.append(",").append("amenities");
        params.append(",").append("equipment");
        params.append(",").append("webResources");
        params.append(",").append("userVote");
        // Example: user 12 gives
        // sports,locations,contacts,images,facilities,amenities,equipment,webResources,userVote:user_id(12),managers:user_id(12),
        // so only userVote and managers carry the user id.
        params.append(":user_id(").append(userId).append(")");
        params.append(",").append("managers");
        params.append(":user_id(");
        params.append(userId);
        params.append(")");
        return params.toString();
    }

    /**
     *
     * @return user parameters
     */
    private Map<String, String> buildUserParams(){
        HashMap<String, String> params = new HashMap<>();
        // With no saved login the map stays empty and the request keeps whatever include the
        // caller supplied.
        if (authStore != null && authStore.getAuthResponse() != null) {
            params.put("include", buildIncludes(authStore.getAuthResponse().getUser()));
        }
        return params;
    }

    @Override
    protected Single request(LocalizedMap... singleVarParam) {
        if (singleVarParam.length > 0){
            LocalizedMap searchTerm = singleVarParam[0];
            Map<String, String> searchTermParams = searchTerm.getMap();
            // When logged in, the user include replaces any include entry from the caller, such as
            // the default include preset, since putAll overwrites equal keys.
            searchTermParams.putAll(buildUserParams());
            return api.getSportFacility(searchTerm.getKey(), searchTermParams, getAuthHeader());
        }
        return null;
    }


}
