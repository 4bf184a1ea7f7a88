/*
 * Loads paged event lists from the events endpoint. A caller picks a list mode, an optional limit
 * and whether to add per-user includes through load or loadPage, which store them in fields and
 * hand off to the inherited execute. request then merges the caller's map with the paging
 * parameters and adds the past or default date filter before calling api.getEvents. Static preset
 * maps are shared by every instance and are registered in the inherited paramsByKey map under
 * string keys. Subclasses change the filters through the protected hooks addDefaultDate,
 * addPastFilter and buildPagingParams.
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
import cz.zenrorio.sportnectcities.core.util.DateUtils;
import cz.zenrorio.sportnectcities.events.EventPeriod;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EventListService extends PagedApiService {

    /**
     * The time zone id is read once, when the class initializes, because the constant is static
     * final, so later changes to the device zone do not reach it.
     */
    public static final String INCLUDE_FIELDS = "owner,sports,locations,competition,opponentLogo,headerImage,additionalInfo:tz("+ DateUtils.currentTimeZoneId()+"),userRelation";

    /**
     * Small preset maps that are combined in the static block below; they are static, so any
     * change to them affects every instance.
     */
    private static final Map<String, String> defaultIncludesParams = new HashMap<>();
    private static final Map<String, String> publishParams = new HashMap<>();
    private static final Map<String, String> cityParams = new HashMap<>();
    private static final Map<String, String> systemParams = new HashMap<>();
    private static final Map<String, String> paramsAll = new HashMap<>();
    private static final Map<String, String> paramsUser = new HashMap<>();
    private static final Map<String, String> paramsGroup = new HashMap<>();

    static {
        defaultIncludesParams.put("include", INCLUDE_FIELDS);
        publishParams.put("publishable", "true");
        cityParams.put("city", "");
        systemParams.put("system", "sportnect");

        // The user preset is the includes plus tz. The group preset adds publishable=true. The all
        // preset also adds city and system.
        paramsUser.putAll(defaultIncludesParams);
        paramsUser.put("tz", DateUtils.currentTimeZoneId());

        paramsGroup.putAll(defaultIncludesParams);
        paramsGroup.put("tz", DateUtils.currentTimeZoneId());
        paramsGroup.putAll(publishParams);


        paramsAll.putAll(defaultIncludesParams);
        paramsAll.putAll(publishParams);
        paramsAll.putAll(cityParams);
        paramsAll.putAll(systemParams);
        paramsAll.put("tz", DateUtils.currentTimeZoneId());
    }

    /**
     * These are set by loadPage and read later by request and buildPagingParams, so they must be
     * assigned before execute runs.
     */
    protected Section listMode;
    protected String limit;
    protected boolean includeUserEvents;

    public EventListService(ApiInterface api,
                           SessionStorage authStore,
                           ExceptionRegistry exceptionRegistry,
                           EventChannel eventChannel,
                           ThrowableChannel throwableChannel) {
        super(api,authStore, exceptionRegistry, eventChannel, throwableChannel);
        // The same static maps are registered on each construction, which lets callers pick a
        // preset by key.
        paramsByKey.put("defaultIncludesParamsKey", defaultIncludesParams);
        paramsByKey.put("publishParamsKey", publishParams);
        paramsByKey.put("cityParamsKey", cityParams);
        paramsByKey.put("systemParamsKey", systemParams);

        paramsByKey.put("paramsAllKey", paramsAll);
        paramsByKey.put("paramsUserKey", paramsUser);
        paramsByKey.put("paramsGroupKey", paramsGroup);
    }

    /**
     * Adds per-user sub-includes to the base list. For user 42 it yields INCLUDE_FIELDS followed
     * by ",cheers:user_id(42),attendance:user_id(42),invitations:user_id(42)".
     */
    private static String userIncludeParams(int userId) {
        return new StringBuilder().append(INCLUDE_FIELDS).append(",cheers:user_id(").append(userId).append("),attendance:user_id(").append(userId).append("),invitations:user_id(").append(userId).append(")").toString();
    }

    @Override
    protected DisposableSingleObserver createObserver(StateSubject stateSubject, ThrowableChannel throwableChannel) {
        return new PagedResultObserver<>(stateSubject, throwableChannel);
    }

    @Override
    protected Map<String, String> buildPagingParams() {
        final Map<String, String> pagingParams = new HashMap<>();
        pagingParams.putAll(super.buildPagingParams());
        // The user include is added only with a stored auth response and includeUserEvents set. It
        // then overwrites any include taken from the superclass parameters.
        if (authStore != null && authStore.getAuthResponse() != null && includeUserEvents) {
            pagingParams.put("include",userIncludeParams(authStore.getAuthResponse().getUser()));
        }
        if (limit != null) {
            pagingParams.put("limit", limit);
        }
        return pagingParams;
    }

    @Override
    protected Single request(Map<String, String>... params) {
        Map<String, String> newParams = new HashMap<>();
        if (params != null && params[0] != null) {
            newParams.putAll(params[0]);
        }
        newParams.putAll(buildPagingParams());
        // Past modes get history=1 and dateType=prev. This runs before addDefaultDate, so the
        // dateType already set here makes the default step skip.
        if (listMode == EventPeriod.PAST || listMode == EventPeriod.ORGANIZED_PAST) {
            addPastFilter(newParams);
        }
        // For the call {"city":"5"} in a non-past mode with no startDate, onlyDay or dateType,
        // this adds dateType=next.
        addDefaultDate(newParams);
        return api.getEvents(newParams, getAuthHeader());
    }

    /**
     * Defaults to the wider "running,next" set. Only the group subclass uses it, and an existing
     * dateType is overwritten unless startDate or onlyDay is present.
     */
    protected void addDefaultDateType(Map<String, String> params) {
        if (!params.containsKey("startDate") && !params.containsKey("onlyDay")) {
            params.put("dateType", "running,next");
        }
    }

    /**
     * Leaves the map unchanged if the caller already chose startDate, dateType or onlyDay.
     */
    protected void addDefaultDate(Map<String, String> params) {
        if (!params.containsKey("startDate") && !params.containsKey("dateType") && !params.containsKey("onlyDay")) {
            params.put("dateType", "next");
        }
    }

    protected void addPastFilter(Map<String, String> newParams) {
        addPastParams(newParams);
    }

    protected void addPastParams(Map<String, String> newParams) {
        // A null map is ignored, and prev replaces any dateType the caller passed.
        if (newParams != null) {
            newParams.put("history", "1");
            newParams.put("dateType","prev");
        }
    }

    /**
     * Uses no limit and turns on per-user includes. The localDate argument is passed along and not
     * stored.
     */
    public void load(StateSubject stateSubject, Section listMode, Date localDate, Map<String, String> params) {
        loadPage(stateSubject, listMode, localDate, params, null, true);
    }

    public void loadPage(StateSubject stateSubject, Section listMode, Date localDate, Map<String, String> params, String limit, boolean includeUserEvents) {
        // These writes replace the values from any earlier load on this instance. Concurrent loads
        // through one instance share them.
        this.listMode = listMode;
        this.limit = limit;
        this.includeUserEvents = includeUserEvents;
        super.execute(stateSubject, params);
    }

}
