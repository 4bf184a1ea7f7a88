/*
 * Lists groups the user is connected to. fetchGroups stores the connection type, removes system
 * and rootGroups from the caller's filter in place, and then calls executeAndSubscribe. The
 * buildPagingParams override turns the stored type into a userConnections value and fixes the page
 * size at 50.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;

import java.util.Map;

public class ConnectedGroupsService extends GroupsListService {

    /**
     * Codes 1–4 select member, cheers, invited or organized; any other value selects all four
     * kinds.
     */
    private int connectionType;

    public ConnectedGroupsService(ApiInterface api, SessionStorage authStore,
                                  ExceptionRegistry manager,
                                  EventChannel reactive, ThrowableChannel reactiveError) {
        super(api, authStore, manager, reactive, reactiveError);
    }

    @Override
    protected Map<String, String> buildPagingParams() {
        Map<String, String> props = super.buildPagingParams();
        String connections;
        switch (connectionType) {
            case 1:
                connections = "member";
                break;
            case 2:
                connections = "cheers";
                break;
            case 3:
                connections = "invited";
                break;
            case 4:
                connections = "organized";
                break;
            default:
                connections = "cheers,member,invited,organized";

        }
        // Example: connectionType 1 sends userConnections=member, and 0 sends
        // cheers,member,invited,organized.
        props.put("userConnections", connections);
        // Overwrites any limit the parent put into the paging params.
        props.put("limit", Integer.toString(50));
        return props;
    }

    public void fetchGroups(StateSubject channel, int connectionType, Map<String, String> filter) {
        // Stored before executeAndSubscribe so the override reads this call's type.
        this.connectionType = connectionType;

        if (filter != null) {
            filter.remove("system");
            filter.remove("rootGroups");
        }

        executeAndSubscribe(channel, filter);
    }
}
