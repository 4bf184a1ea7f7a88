/*
 * A SearchView that publishes its query as a filter map of the form {"search": query} on a
 * PublishSubject. Each text change restarts a 500 ms DelayedTask, which then runs the submit
 * handler with the latest text. The submit handler stores the query and emits it, except on the
 * first submit after construction, which only clears the flag. Observers attach through
 * addQueryObserver and, because it is a PublishSubject, see only emissions made after they
 * subscribe.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;

import cz.zenrorio.sportnectcities.core.util.DelayedTask;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Map;

public class SearchBarView extends SearchView implements SearchView.OnQueryTextListener {
    public static final String KEY_FILTER = "search";

    private Subject<Map<String, String>> searchObservable = PublishSubject.create();
    private String searchQuery = "";
    /**
     * Example: the first submit stores "a" but emits nothing; the next one, say "ab", emits
     * {"search": "ab"}.
     */
    private boolean isFirstFire;

    public SearchBarView(Context context) {
        super(context);

        init();
    }

    public SearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public SearchBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        setOnQueryTextListener(this);
        isFirstFire = true;
    }

    public Disposable addQueryObserver(DisposableObserver<Map<String, String>> observer) {
        Observable<Map<String, String>> o = searchObservable;

        if (o != null) {
            return o.subscribeWith(observer);
        }

        return null;
    }

    /**
     * Always reports zero, whatever the current query is.
     */
    public int getFilterValuesCount() {
        return 0;
    }

    public void clear() {
        // Resets only the stored query; the visible text is unchanged and nothing is emitted.
        searchQuery = "";
    }

    public Map<String, String> getFilterValues() {
        Map<String, String> filter = new HashMap<>();
        filter.put(KEY_FILTER, searchQuery);
        return filter;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchQuery = query;

        if (!isFirstFire) {
            searchObservable.onNext(getFilterValues());
        } else {
            isFirstFire = false;
        }

        // Returning false lets SearchView carry out its default submit action as well.
        return false;
    }

    @Override
    public boolean onQueryTextChange(final String newText) {
        // Cancelling before scheduling collapses keystrokes less than 500 ms apart into one submit
        // carrying the latest text.
        DelayedTask.cancel();
        DelayedTask.schedule(new Runnable() {
            @Override
            public void run() {
                onQueryTextSubmit(newText);
            }
        }, 500L);

        // True marks the text change as handled by this listener.
        return true;
    }
}
