package cz.zenrorio.sportnectcities.core;

import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Counter of running loading procedures. Loading changes of bound {@link StateSubject}s adjust
 * the count, which is published to subscribers.
 */
public class LoadingCounter {
    private int count = 0;
    private Subject<Integer> countChanges = PublishSubject.create();

    /**
     * Subscribe to get notified about changes in active loading procedures count.
     *
     * @param observer observer observing changes.
     * @return disposable for held subscription.
     */
    public Disposable subscribe(DisposableObserver<Integer> observer){
        // The new observer gets the current count at once, so it has a value before any loading
        // change.
        Disposable subscription = countChanges.subscribeWith(observer);
        observer.onNext(count);
        return subscription;
    }

    /**
     * Adjust running loading procedures count by one, never going below zero.
     *
     * @param active true to increase count, false to decrease it.
     */
    public synchronized void adjustCount(boolean active){
        // Unbalanced decrements are clamped. At 0, false leaves 0, so a later true gives 1, not 0.
        if(active){
            count++;
        }else{
            count--;
        }
        if(count < 0)
            count = 0;
    }

    /**
     * Bind loading indicator to this counter.
     *
     * @param stateSubject state subject whose loading changes adjust the count.
     * @return disposable for the held subscription.
     */
    public Disposable bindLoading(StateSubject stateSubject){
        // Loading true adds one and false subtracts one. Dispose the result to stop counting this
        // subject.
        return stateSubject.subscribeLoading(new LoadingObserver());
    }

    class LoadingObserver extends SilentObserver<Boolean>{
        @Override
        public void onNext(Boolean active) {
            adjustCount(active);
            // The count is published after every change, including a clamped decrement that leaves
            // it at 0.
            countChanges.onNext(count);
        }
    }
}
