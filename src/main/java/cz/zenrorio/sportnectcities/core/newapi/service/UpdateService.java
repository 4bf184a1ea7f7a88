package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;

import io.reactivex.Single;

/**
 * The service that ServiceModule.provideUpdateService builds. The API has no endpoint for it and
 * nothing runs it, so it has no request to send.
 */
public class UpdateService extends Api2Service<Void> {

    public UpdateService(ApiInterface api,
                         SessionStorage authStore,
                         ExceptionRegistry exceptionRegistry,
                         EventChannel eventChannel,
                         ThrowableChannel throwableChannel) {
        super(api, authStore, exceptionRegistry, eventChannel, throwableChannel);
    }

    @Override
    protected Single request(Void... params) {
        return null;
    }
}
