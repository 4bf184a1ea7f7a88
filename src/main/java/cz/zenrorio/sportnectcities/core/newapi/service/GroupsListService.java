/*
 * Loads a cursor-paged list of groups through api.getGroups, with a PagedResultObserver feeding
 * results into the given StateSubject. loadGroups stores the Section and hands the query map to
 * executeAndSubscribe. request then copies that map and lays the paging parameters over it. When a
 * user is signed in, the paging step also swaps the include list for one filtered to that user.
 * The preset maps are built once statically and registered per instance under string keys.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.model.PagedResultObserver;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.SessionStorage;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashMap;
import java.util.Map;

public class GroupsListService extends PagedApiService {

    private static final Map<String, String> defaultIncludesParams = new HashMap<>();
    private static final Map<String, String> rootGroupsParams = new HashMap<>();
    private static final Map<String, String> systemParams = new HashMap<>();
    private static final Map<String, String> cityParams = new HashMap<>();
    private static final Map<String, String> allParams = new HashMap<>();
    /**
     * Set by loadGroups on each call, so it holds the latest Section passed in.
     */
    protected Section multiItemList;

    static {
        defaultIncludesParams.put("include", "locations,sports,userRelation,groupPath");
        rootGroupsParams.put("rootGroups", "true");
        cityParams.put("city", ""); //add e.g. "Praha" etc.
        systemParams.put("system", "sportnect");
        allParams.putAll(defaultIncludesParams);
        allParams.putAll(rootGroupsParams);
        allParams.putAll(cityParams);
        // allParams merges all four presets; their keys differ, so the order of the putAll calls
        // changes nothing.
        allParams.putAll(systemParams);
    }

    /**
     * All-property constructor
     */
    public GroupsListService(ApiInterface api, SessionStorage sessionStorage, ExceptionRegistry exceptionRegistry, EventChannel eventChannel, ThrowableChannel throwableChannel) {
        super(api, sessionStorage, exceptionRegistry, eventChannel, throwableChannel);
        paramsByKey.put("defaultIncludesParamsKey", defaultIncludesParams);
        paramsByKey.put("rootGroupsParamsKey", rootGroupsParams);
        paramsByKey.put("systemParamsKey", systemParams);
        paramsByKey.put("cityParamsKey", cityParams);
        paramsByKey.put("allParamsKey", allParams);
    }

    private static String buildUserIncludes(int user) {
        // Same relations as the default include, plus cheers, members and invitedMembers filtered
        // to the user; user 12 gives members:user_id(12):approved:active.
        return "locations,sports,userRelation,groupPath,cheers:user_id(" + user + "),members:user_id(" + user + "):approved:active,invitedMembers:user_id(" + user + "):approved:active";
    }

    @Override
    protected DisposableSingleObserver createObserver(StateSubject state, ThrowableChannel throwableChannel) {
        return new PagedResultObserver<>(state, throwableChannel);
    }

    @Override
    protected Map<String, String> buildPagingParams() {
        Map<String, String> params = new HashMap<>();
        // Copies the base limit, cursor and tz; include is added only when an auth response
        // exists.
        params.putAll(super.buildPagingParams());

        if (authStore != null && authStore.getAuthResponse() != null) {
            params.put("include", buildUserIncludes(authStore.getAuthResponse().getUser()));
        }

        return params;
    }

    @Override
    protected Single request(Map<String, String>... queries) {
        Map<String, String> params = new HashMap<>();

        if (queries != null && queries[0] != null) {
            params.putAll(queries[0]);
        }
        // Paging params are merged after the caller's map, so limit, cursor, tz and, for a
        // signed-in user, include override query keys of the same name.
        params.putAll(buildPagingParams());
        return api.getGroups(params, getAuthHeader());
    }

    public void loadGroups(StateSubject state, Section multiItemList, Map<String, String> queries) {
        this.multiItemList = multiItemList;
        super.executeAndSubscribe(state, queries);
    }
}
