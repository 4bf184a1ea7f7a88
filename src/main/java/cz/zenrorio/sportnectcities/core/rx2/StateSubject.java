/*
 * Holds one value together with a loading flag and the last error, and publishes changes on
 * separate publish subjects for data, empty, loading and error. Because those subjects keep
 * nothing, the subscribe methods push the stored state to each new subscriber themselves.
 * setValue, fail and reset move between these states, and each of them turns loading off.
 */
package cz.zenrorio.sportnectcities.core.rx2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * StateSubject pro implementaci LCE:
 * * uchovává aktuální hodnotu, stav stahování a poslední chybu
 *
 *   E ... datový typ, data uvnitř state subject
 */
public class StateSubject<E> {

	protected Subject<E> dataSubject = PublishSubject.create();
	protected Subject<Boolean> loadingSubject = PublishSubject.create();

	// jestliže byla nastavena prázdná hodnota (null), vracíme true
	protected Subject<Boolean> emptySubject = PublishSubject.create();
	// pro chyby nastavíme jako error message Throwable
	protected Subject<Throwable> errorSubject = PublishSubject.create();

	private E value;

	private boolean loading;
	private Throwable error;

	public StateSubject() {}

	public StateSubject(E value) {
		this.value = value;
	}

	/**
	 * An exception thrown by the consumer is recorded through fail, so it clears the value and
	 * goes out to error subscribers instead of reaching the caller.
	 */
	private void safeAccept(Consumer consumer, Object value) {
		try {
			consumer.accept(value);
		} catch (Exception e) {
			fail(e);
		}
	}

	public Disposable subscribeEmpty(DisposableObserver<Boolean> observer) {
		return emptySubject.subscribeWith(observer);
	}

	public Disposable subscribeError(Consumer<Throwable> receiver) {
		Disposable subscription = errorSubject.subscribe(receiver);
		if (error != null) {
			safeAccept(receiver, error);
		}
		return subscription;
	}

	public Disposable subscribeErrorObserver(DisposableObserver<Throwable> receiver) {
		Disposable subscription = errorSubject.subscribeWith(receiver);
		if (error != null) {
			receiver.onNext(error);
		}
		return subscription;
	}

	public Disposable subscribeData(Consumer<E> receiver) {
		return subscribeDataReplay(receiver, true);
	}

	public Disposable subscribeDataReplay(Consumer<E> receiver, boolean immediateReplay) {
		Disposable subscription = dataSubject.subscribe(receiver);
		// Replay sends the stored value at once, unless that value is null or the caller passed
		// false.
		if (immediateReplay && this.value != null) {
			safeAccept(receiver, this.value);
		}
		return subscription;
	}

	public Disposable subscribeDataObserver(DisposableObserver<E> receiver) {
		return subscribeDataObserverReplay(receiver, true);
	}

	public Disposable subscribeDataObserverReplay(DisposableObserver<E> receiver, boolean immediateReplay) {
		Disposable subscription = dataSubject.subscribeWith(receiver);
		if (immediateReplay && this.value != null) {
			receiver.onNext(this.value);
		}
		return subscription;
	}

	public Disposable subscribeLoading(DisposableObserver<Boolean> receiver) {
		Disposable subscription = loadingSubject.subscribeWith(receiver);
		// Unlike data and error, the current loading flag is always sent, even when it is false.
		receiver.onNext(isLoading());
		return subscription;
	}

	public void reset() {
		setLoading(false);
		setValue(null);
	}

	public E getValue() {
		return value;
	}

	public boolean isLoading() {
		return loading;
	}

	public void fail(Throwable throwable) {
		this.error = throwable;
		this.value = null;
		setLoading(false);
		errorSubject.onNext(throwable);
	}

	public synchronized void setValue(E value) {
		// Setting a value clears any error; a null value emits true on the empty subject instead
		// of data.
		this.value = value;
		this.error = null;
		if (value != null) {
			dataSubject.onNext(value);
		} else {
			emptySubject.onNext(true);
		}
		setLoading(false);
	}

	public synchronized void setLoading(boolean newLoading) {
		// Only real changes are published: calling setLoading(true) twice emits a single true.
		if (newLoading != this.loading) {
			this.loading = newLoading;
			loadingSubject.onNext(this.loading);
		}
	}
}
