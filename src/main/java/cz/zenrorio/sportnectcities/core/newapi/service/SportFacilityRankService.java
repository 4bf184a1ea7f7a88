/*
 * Sends a rank for one sport facility. request copies the id and rank from the first
 * FacilityRankRequest into a new SportFacilityRank body and posts it through api.sportFacilityRank
 * with the auth header. With no arguments it returns null.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.model2.FacilityRankRequest;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportFacilityRank;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import io.reactivex.Single;

public class SportFacilityRankService extends Api2Service<FacilityRankRequest> {

    public SportFacilityRankService(ApiInterface api,
                                    SessionStorage authStore,
                                    ExceptionRegistry exceptionRegistry,
                                    EventChannel eventChannel,
                                    ThrowableChannel throwableChannel) {
        super(api, authStore, exceptionRegistry, eventChannel, throwableChannel);
    }

    @Override
    protected Single request(FacilityRankRequest... param) {
        if (param.length > 0 ) {
            // The header is passed on as is, with no null check, unlike the conversation services.
            final String header = getAuthHeader();
            final FacilityRankRequest data = param[0];
            final SportFacilityRank rank = new SportFacilityRank();

            rank.setId(data.getId());
            rank.setRank(data.getRank());

            return api.sportFacilityRank(rank, header);
        }

        return null;
    }
}
