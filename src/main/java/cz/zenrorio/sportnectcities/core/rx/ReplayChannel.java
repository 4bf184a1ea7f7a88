/*
 * Wraps an RxJava ReplaySubject that buffers up to the given number of most recent values. Each
 * new subscriber first receives that buffer, then every later emitted value.
 */
package cz.zenrorio.sportnectcities.core.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.ReplaySubject;

public class ReplayChannel {

    protected final ReplaySubject subject;

    public ReplayChannel(int size) {
        this.subject = ReplaySubject.createWithSize(size);
    }

    public void emit(Object value) {
        subject.onNext(value);
    }

    public Disposable subscribe(Consumer consumer) {
        return subject.subscribe(consumer);
    }
}
