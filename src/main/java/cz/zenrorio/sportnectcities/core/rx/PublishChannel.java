package cz.zenrorio.sportnectcities.core.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Simple implementation of inter-object RX communication channel
 *
 * @param <T> type of emitted object
 */
public abstract class PublishChannel<T> {

    /**
     * Held privately, so values can enter only through emit and leave only through subscribe.
     */
    private final Subject subject;

    public PublishChannel() {
        // A PublishSubject keeps no history, so anything emitted before a subscription is lost to
        // that subscriber.
        subject = PublishSubject.create();
    }

    /**
     * Emit value from implementing class
     *
     * @param value an object that is being emitted
     */
    public void emit(T value) {
        subject.onNext(value);
    }

    /**
     * Subscribes to this channel and passes all the emitted values  to {@link Consumer} callback.
     *
     * @param consumer callback to pass the values to
     * @return disposable to be able to unsubscribe
     */
    public Disposable subscribe(Consumer<T> consumer) {
        // Each call adds an independent subscriber; dispose the returned handle to stop receiving
        // values.
        return subject.subscribe(consumer);
    }
}
