package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.util.DateUtils;
import cz.zenrorio.sportnectcities.core.SessionStorage;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

/**
 * Base for cursor-paged lists. Subclasses must override request and get limit, cursor and tz from
 * buildPagingParams.
 */
public class PagedApiService extends Api2Service<Map<String, String>> {

    public PagedApiService(ApiInterface api, SessionStorage sessionStorage, ExceptionRegistry exceptionRegistry, EventChannel eventChannel, ThrowableChannel throwableChannel) {
        super(api, sessionStorage, exceptionRegistry, eventChannel, throwableChannel);
    }

    protected Map<String, String> buildPagingParams() {
        Map<String, String> params = new HashMap<>();
        // Pages hold 20 items. The cursor is the number of items already loaded. For example,
        // after two full pages the size is 40, so cursor is "40". This requires state to be a
        // PagedStateSubject.
        params.put("limit", Integer.toString(20));

        //cursor je pocet polozek od zacatku seznamu
        params.put("cursor", Integer.toString(((PagedStateSubject) state).getSize()));
        // Sends the device time zone with every page request.
        params.put("tz", DateUtils.currentTimeZoneId());
        return params;
    }

    /**
     * Reached only if a subclass does not override request.
     */
    protected Single request(Map<String, String>... params) {
        throw new AbstractMethodError();
    }

}
