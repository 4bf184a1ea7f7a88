/*
 * Bridges one RxJava 2 single result into a StateSubject. On success it sets the subject's value;
 * on error it fails the subject and forwards the throwable to the shared error channel.
 */
package cz.zenrorio.sportnectcities.core.model;

import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import io.reactivex.observers.DisposableSingleObserver;

public class ResultObserver<E> extends DisposableSingleObserver<E> {

    protected StateSubject<E> callback;
    protected ThrowableChannel errorHandler;

    public ResultObserver(StateSubject<E> callback, ThrowableChannel errorHandler) {
        this.callback = callback;
        this.errorHandler = errorHandler;
    }

    @Override
    public void onError(Throwable e) {
        // The subject is failed before the error goes to the channel.
        callback.fail(e);
        errorHandler.emit(e);
    }

    @Override
    public void onSuccess(E e) {
        // A Data wrapper is unwrapped, so the subject stores the inner payload; any other value is
        // stored as it is.
        if (e instanceof Data<?>) {
            callback.setValue(((Data<E>)e).getData());
        } else {
            callback.setValue(e);
        }
    }

}
