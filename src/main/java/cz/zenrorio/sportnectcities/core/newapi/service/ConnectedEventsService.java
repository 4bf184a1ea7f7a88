/*
 * Lists events the signed-in user is connected to, narrowed by a connection kind. fetch and
 * fetchPage store the list mode, connection type, offset and user-events flag in fields, strip
 * some keys from the filter, and then call executeAndSubscribe. The buildPagingParams override
 * reads the stored connectionType to set userConnections and appends a managers include for the
 * current user. The date override adds a default date type only when the filter has none.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;

import java.util.Date;
import java.util.Map;

public class ConnectedEventsService extends EventListService {
    /**
     * Written by fetchPage and read by buildPagingParams. 0, or any value outside 1–5, maps to all
     * four connection kinds.
     */
    private int connectionType;

    public ConnectedEventsService(ApiInterface api, SessionStorage authStore,
                                  ExceptionRegistry manager,
                                  EventChannel reactive,
                                  ThrowableChannel reactiveError) {
        super(api, authStore, manager, reactive, reactiveError);
    }

    @Override
    protected Map<String, String> buildPagingParams() {
        Map<String, String> props = super.buildPagingParams();
        // Example: connectionType 2 yields userConnections=cheers, and 5 yields
        // cheers,attending,invited.
        props.put("userConnections", connectionsFor(connectionType));

        String includes = props.get("include");
        // Builds a managers include scoped to the user from the stored auth response. It is
        // appended after the parent's includes with a leading comma.
        String managers = ",managers:user_id(" + authStore.getAuthResponse().getUser() + ")";
        props.put("include", includes + managers);

        return props;
    }

    @Override
    protected void addDefaultDate(Map<String, String> filter) {
        /* If no dateType is set, add the default one */
        if (!filter.containsKey("dateType"))
            addDefaultDateType(filter);
    }

    @Override
    protected void addPastFilter(Map<String, String> filter) {
        // For past listings, only addPastParams is applied.
        addPastParams(filter);
    }

    public void fetch(StateSubject state, Section listMode, int connectionType,
                      Date date, Map<String, String> filter) {

        // Starts from the first page: a null offset with user events included.
        fetchPage(state, listMode, connectionType, date, filter, null, true);
    }

    public void fetchPage(StateSubject state, Section listMode, int connectionType,
                      Date date, Map<String, String> filter, String offset, boolean getUserEvents) {

        // These fields are assigned before executeAndSubscribe so the paging-parameter override
        // sees this call's values. The offset is stored in limit.
        this.listMode = listMode;
        this.connectionType = connectionType;

        limit = offset;
        includeUserEvents = getUserEvents;

        // Removes publishable, city and system from the caller's map in place, so the caller's own
        // map loses these keys.
        if (filter != null) {
            filter.remove("publishable");
            filter.remove("city");
            filter.remove("system");
        }

        executeAndSubscribe(state, filter);
    }

    /**
     * Maps a connection type code to a comma-separated userConnections value. Code 5 covers three
     * kinds without organized, and any unlisted code, such as 0, means all four.
     */
    public static String connectionsFor(int connectionsType) {
        switch (connectionsType) {
            case 1:
                return "attending";
            case 2:
                return "cheers";
            case 3:
                return "invited";
            case 4:
                return "organized";
            case 5:
                return "cheers,attending,invited";
            default:
                return "cheers,attending,invited,organized";
        }
    }
}
