package cz.zenrorio.sportnectcities.core;

import io.reactivex.observers.DisposableObserver;

/**
 * Abstract {@link io.reactivex.Observer} that does nothing when called for {@link #onComplete()} and
 * {@link #onError(Throwable)}.
 */
public abstract class SilentObserver<E> extends DisposableObserver<E> {
    /**
     * Errors are swallowed, so subclasses that need them must override onError.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
