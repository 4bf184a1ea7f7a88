/*
 * Base class for presenters that holds a CompositeDisposable for Rx subscriptions and a map of
 * named StateSubject views. start creates a fresh container, and stop disposes it and sets the
 * field to null, so disposables is null before the first start and after each stop.
 */
package cz.zenrorio.sportnectcities.core.base;

import cz.zenrorio.sportnectcities.core.LoadingCounter;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class BasePresenter {

    protected CompositeDisposable disposables;

    protected Map<String, StateSubject> views = new HashMap<>();

    /**
     * setUp and setUpListeners run from this constructor, before any subclass field initializers,
     * so overrides must not depend on subclass fields.
     */
    public BasePresenter(){
        new LoadingCounter();

        setUp();
        setUpListeners();
    }

    protected void setUp(){

    }

    protected void setUpListeners(){

    }

    public void start(){
        renewDisposables();
    }

    public StateSubject getView(String viewName) {
        return views.get(viewName);
    }

    public void stop(){
        disposeAll();
    }

    protected void disposeAll(){
        if(disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    protected void renewDisposables(){
        // Keeps a still-live container, so a second start without a stop keeps the subscriptions
        // already added.
        if(disposables != null && !disposables.isDisposed()) return;
        disposables = new CompositeDisposable();
    }
}
