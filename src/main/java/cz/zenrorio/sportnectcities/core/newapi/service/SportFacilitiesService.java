/*
 * Loads paged sport facility lists from api.getSportFacilities with the auth header. load stores
 * the list mode and runs the inherited execute with the caller's map. request merges that map with
 * the paging parameters, and the paging parameters win on a clash. Static presets for includes,
 * city, system and their combination are registered in the inherited paramsByKey map, and a
 * PagedResultObserver handles results.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.model.PagedResultObserver;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashMap;
import java.util.Map;

public class SportFacilitiesService extends PagedApiService {

    private static final Map<String, String> defaultIncludesParams = new HashMap<>();
    private static final Map<String, String> cityParams = new HashMap<>();
    private static final Map<String, String> systemParams = new HashMap<>();
    private static final Map<String, String> allParams = new HashMap<>();

    static {
        // The include preset asks for locations and sports. allParams merges it with the city and
        // system presets.
        defaultIncludesParams.put("include", "locations,sports");
        cityParams.put("city", "");
        systemParams.put("system", "sportnect");

        allParams.putAll(defaultIncludesParams);
        allParams.putAll(cityParams);
        allParams.putAll(systemParams);
    }

    /**
     * load sets this, but none of the methods shown here read it.
     */
    protected Section listMode;

    public SportFacilitiesService(ApiInterface api,
                                  SessionStorage authStore,
                                  ExceptionRegistry exceptionRegistry,
                                  EventChannel eventChannel,
                                  ThrowableChannel throwableChannel) {
        super(api,authStore, exceptionRegistry, eventChannel, throwableChannel);
        paramsByKey.put("defaultIncludesParamsKey", defaultIncludesParams);
        paramsByKey.put("cityParamsKey", cityParams);
        paramsByKey.put("systemParamsKey", systemParams);
        paramsByKey.put("allParamsKey", allParams);
    

    }

    @Override
    public DisposableSingleObserver createObserver(StateSubject stateSubject, ThrowableChannel throwableChannel) {
        return new PagedResultObserver<>(stateSubject, throwableChannel);
    }

    @Override
    protected Map<String, String> buildPagingParams() {
        // The superclass result is copied into a new HashMap, and nothing is added to it.
        final Map<String, String> pagingParams = new HashMap<>();
        pagingParams.putAll(super.buildPagingParams());

        return pagingParams;
    }

    @Override
    protected Single request(Map<String, String>... params) {
        // Only the first varargs map is read, and the paging keys are put after it, so they
        // override caller keys with the same name. No date filter is added here.
        Map<String, String> newParams = new HashMap<>();
        if (params != null && params[0] != null) {
            newParams.putAll(params[0]);
        }
        newParams.putAll(buildPagingParams());

        return api.getSportFacilities(newParams, getAuthHeader());
    }

    public void load(StateSubject stateSubject, Section listMode, Map<String, String> params) {
        this.listMode = listMode;

        super.execute(stateSubject, params);
    }

}
