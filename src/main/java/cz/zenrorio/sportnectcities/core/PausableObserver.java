/*
 * Holds back items while paused. While buffering, onNext keeps only the latest item in pending and
 * replaces any older one. resume sends that single item on through onNext and then clears it.
 * Buffering is on at the start, so nothing is emitted before the first resume, and onError
 * discards the held item.
 */
package cz.zenrorio.sportnectcities.core;

/**
 * Provides ability of a observer to resume and pause receiving notification.
 */
public abstract class PausableObserver<E> extends SilentObserver<E> implements Pausable {
    protected boolean buffering = true;
    protected E pending;

    @Override
    public void resume() {
        buffering = false;
        if(pending != null){
            onNext(pending);
            pending = null;
        }
    }

    @Override
    public void pause() {
        buffering = true;
    }

    @Override
    public void onError(Throwable e) {
        pending = null;
    }

    @Override
    public void onNext(E item) {
        if(!buffering){
            emit(item);
            pending = null;
        }else {
            pending = item;
        }
    }

    protected abstract void emit(E item);
}
