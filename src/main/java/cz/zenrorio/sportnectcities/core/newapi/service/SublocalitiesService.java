/*
 * Fetches the sublocalities of the app's default city. Any Void arguments are ignored,
 * AppConstants.DEFAULT_CITY is used on each call, and no auth header is sent.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.AppConstants;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;

import io.reactivex.Single;

public class SublocalitiesService extends Api2Service<Void> {

    public SublocalitiesService(ApiInterface api, SessionStorage authStore,
                                ExceptionRegistry manager, EventChannel reactive,
                                ThrowableChannel reactiveError) {
        super(api, authStore, manager, reactive, reactiveError);
    }

    @Override
    protected Single request(Void... city) {
        return api.getSublocalities(AppConstants.DEFAULT_CITY);
    }
}
