/*
 * Updates or cancels a group membership, chosen by the request's action code. Actions 1 and 2 send
 * an UpdateMembership body to api.updateMembership. Action 3 calls api.cancelGroupRequest instead.
 * request does nothing and returns null when there is no argument or no stored auth response.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.model2.MembershipRequest;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.domain.UpdateMembership;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import io.reactivex.Single;

public class MembershipService extends Api2Service<MembershipRequest> {
    public MembershipService(ApiInterface api,
                             SessionStorage authStore,
                             ExceptionRegistry exceptionRegistry,
                             EventChannel eventChannel,
                             ThrowableChannel throwableChannel) {
        super(api, authStore, exceptionRegistry, eventChannel, throwableChannel);
    }

    /**
     * The body always carries the request id. Action 1 sets the user id to the session user and
     * action 2 sets it to 0. Any other code leaves the user id unset.
     */
    private UpdateMembership buildMembership(MembershipRequest data) {
        final UpdateMembership membership = new UpdateMembership();

        membership.setId(data.getId());

        if (data.getAction() == 1) {
            // The auth response is not null-checked here. request checks it before calling this.
            membership.setUserId(authStore.getAuthResponse().getUser());
        } else if (data.getAction() == 2) {
            membership.setUserId(0);
        }
        return membership;
    }


    @Override
    protected Single request(MembershipRequest... param) {
        // Only the first request is used, and both the group id and the request id go into the
        // path.
        if (param.length > 0 && authStore != null && authStore.getAuthResponse() != null) {
            MembershipRequest data = param[0];
            // Action 3 returns early, so no membership body is built for a cancel.
            if (data.getAction() == 3) {
                return api.cancelGroupRequest(data.getGroupId(), data.getId(), getAuthHeader());
            }
            final UpdateMembership membership = buildMembership(data);

            return api.updateMembership(data.getGroupId(), data.getId(), membership, getAuthHeader());
        }
        return null;
    }
}
