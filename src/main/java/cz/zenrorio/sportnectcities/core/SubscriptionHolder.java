package cz.zenrorio.sportnectcities.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SubscriptionHolder {
    protected CompositeDisposable subscriptions = new CompositeDisposable();

    public void add(Disposable s) {
        // Recreates the container first, so an add after dispose() keeps the subscription instead
        // of disposing it at once.
        renew();
        subscriptions.add(s);
    }

    /**
     * Dispose all the subscriptions from container and null container.
     * When new subscription is added, new {@link CompositeDisposable} will be created.
     * This guards against {@link NullPointerException} when adding subscriptions after
     * container is disposed.
     */
    public void dispose() {
        if (subscriptions != null) {
            subscriptions.dispose();
            subscriptions = null;
        }
    }

    /**
     * Makes the holder reusable after dispose(); it does nothing while the container is live.
     */
    public void renew() {
        if (subscriptions == null || subscriptions.isDisposed()) {
            subscriptions = new CompositeDisposable();
        }
    }
}
