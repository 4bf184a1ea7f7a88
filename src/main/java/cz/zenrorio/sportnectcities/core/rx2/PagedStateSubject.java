/*
 * Accumulates pages of items on top of StateSubject. Each appendItems call adds a page to the
 * stored list, records whether more pages exist, and emits only that page as the new value.
 */
package cz.zenrorio.sportnectcities.core.rx2;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

/**
 * PagedStateSubject vyžadující implementaci LCE:
 * prodlužuje StateSubject o stránkovací chování (more);
 * pracuje s daným datovým typem List<E>
 *
 */
public class PagedStateSubject<E> extends StateSubject<List<E>> {

	private List<E> items = new ArrayList<>();
	private boolean hasMore = true;

	private Subject<Boolean> hasMoreSubject = PublishSubject.create();

	public PagedStateSubject() {
		super(new ArrayList<E>());
	}

	@Override
	public Disposable subscribeDataObserver(DisposableObserver<List<E>> receiver) {
		Disposable subscription = dataSubject.subscribeWith(receiver);
		// Observers get the whole accumulated list when they subscribe, not the last page, and get
		// nothing if no page has arrived.
		if (!this.items.isEmpty()) {
			receiver.onNext(this.items);
		}

		return subscription;
	}

	@Override
	public void reset() {
		this.items.clear();
		setHasMore(true);
		setLoading(false);
		setValue(null);
	}

	public synchronized void appendItems(List<E> items, boolean hasMore) {
		// Example: pages [a, b] then [c] give getSize 3, while data subscribers receive [a, b] and
		// then [c]; a null page adds nothing and signals empty.
		if (items != null) {
			this.items.addAll(items);
		}
		setHasMore(hasMore);
		setValue(items);
	}

	public int getSize() {
		return this.items.size();
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public synchronized void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
		hasMoreSubject.onNext(this.hasMore);
	}
}
