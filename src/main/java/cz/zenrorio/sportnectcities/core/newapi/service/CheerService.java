/*
 * Toggles the user's cheer on a Cheering: the CheeringState argument tells whether the user
 * already cheers, and the service sends either a start request with the Cheering as body or a stop
 * request with its id and type as parameters.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.domain.Cheering;
import cz.zenrorio.sportnectcities.core.model2.CheeringState;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

public class CheerService extends Api2Service<CheeringState> {

    public CheerService(ApiInterface api,
                             SessionStorage authStore,
                             ExceptionRegistry exceptionRegistry,
                             EventChannel context,
                             ThrowableChannel callback) {
        super(api, authStore, exceptionRegistry, context, callback);
    }

    private Map<String, String> buildStopParams(Cheering cheering){
        Map<String, String> stopCheerParams = new HashMap<>();
        // Example: a cheering with id 7 and type event gives the map id=7, type=event.
        stopCheerParams.put("id", cheering.getId().toString());
        stopCheerParams.put("type", cheering.getType());
        return stopCheerParams;
    }

    @Override
    protected Single request(CheeringState... singleVarArgs) {

        if (singleVarArgs.length > 0){
            String authHeader = getAuthHeader();
            CheeringState singleArg = singleVarArgs[0];
            Cheering cheering = singleArg.getCheering();
            // The flag reflects the state before the toggle, so false starts a cheer and true
            // stops the existing one.
            if (!singleArg.isUserCheers()){
                return api.startCheer(cheering, authHeader);
            } else {
                return api.stopCheer(buildStopParams(cheering), authHeader);
            }

        }

        return null;
    }
}
