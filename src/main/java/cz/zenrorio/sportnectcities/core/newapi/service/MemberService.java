/*
 * Asks to join the entity named by a LocalizedMap key, sending a BeMember body built from the
 * signed-in user's name, surname and user id held in SessionStorage.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.domain.BeMember;
import cz.zenrorio.sportnectcities.core.model2.LocalizedMap;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import io.reactivex.Single;

public class MemberService extends Api2Service<LocalizedMap>{

    public MemberService(ApiInterface api,
                         SessionStorage authStore,
                         ExceptionRegistry exceptionRegistry,
                         EventChannel context,
                         ThrowableChannel callback) {
        super(api, authStore, exceptionRegistry, context, callback);
    }

    /**
     * Requires a saved auth response, which request checks before calling it, because the user id
     * is read from that response.
     */
    private BeMember buildMember(){
        BeMember member = new BeMember();
        member.setName(authStore.getUserName());
        member.setSurname(authStore.getUserSurname());
        member.setUserId(authStore.getAuthResponse().getUser());
        return member;
    }

    @Override
    protected Single request(LocalizedMap... singleVarArgs) {
        // Without arguments or a saved login no request is built, so the body is only sent for a
        // signed-in user.
        if (singleVarArgs.length > 0 && authStore != null && authStore.getAuthResponse() != null){
            LocalizedMap localizedMap = singleVarArgs[0];
            BeMember member = buildMember();
            return api.beMember(localizedMap.getKey(), member, getAuthHeader());
        }
        return null;
    }
}
