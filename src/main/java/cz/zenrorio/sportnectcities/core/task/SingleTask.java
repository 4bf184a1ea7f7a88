/*
 * Base class for one-shot background jobs. A subclass builds a Single; execute stores the state
 * and arguments, makes the Single run on the io scheduler and deliver on the main thread, then
 * subscribes a ResultObserver bound to that state and the error callback. The state's loading flag
 * guards against overlapping runs, and resubscribe repeats a run with the already-built Single.
 */
package cz.zenrorio.sportnectcities.core.task;

import cz.zenrorio.sportnectcities.core.model.ResultObserver;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class SingleTask<Params> {

    protected StateSubject state;
    protected Single source;
    protected Disposable subscription;
    protected Params[] arguments;

    protected EventChannel context;
    protected ThrowableChannel callback;

    public SingleTask(EventChannel context, ThrowableChannel callback) {
        this.context = context;
        this.callback = callback;
    }

    // subscribes only when a source exists and the state is not already loading
    protected Disposable subscribeTask(StateSubject state) {
        // Returning null leaves nothing to dispose, and resubscribe stores that null in
        // subscription.
        if (source == null || state == null || state.isLoading())
            return null;

        // The flag is set before subscribing so that a second call arriving before the result is
        // skipped by the check above.
        state.setLoading(true);
        return (Disposable) source.subscribeWith(createObserver(state, callback));
    }

    protected DisposableSingleObserver createObserver(StateSubject state, ThrowableChannel callback) {
        return new ResultObserver(state, callback);
    }

    public void resubscribe() {
        subscription = subscribeTask(state);
    }

    /**
     * builds task source and does the subscription
     */
    @Deprecated
    public void execute(StateSubject state, Params... argument) {
        this.state = state;
        this.arguments = argument;
        // source must be assigned before resubscribe, because subscribeTask does nothing while it
        // is null. If buildSingle returns null, nothing runs at all.
        source = applySchedulers(buildSingle(argument));
        resubscribe();
    }

    /**
     * builds task source and does the subscription
     */
    @Deprecated
    public void executeAndSubscribe(StateSubject state, Params... argument) {
        execute(state, argument);
    }

    protected abstract Single buildSingle(Params... argument);


    protected Single applySchedulers(Single single) {
        return single != null ? single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) : single;
    }
}
