/*
 * Keeps a view-state model, which subclasses must create, beside a MutableLiveData created empty
 * for publishing that model.
 */
package cz.zenrorio.sportnectcities.core.mvvmview;

import androidx.lifecycle.MutableLiveData;

public abstract class StateHolder<T extends ViewState> {

    protected T model;
    protected MutableLiveData<T> liveData;

    public StateHolder() {

        liveData = new MutableLiveData<>();

    }

    public MutableLiveData<T> getLiveData() {

        return liveData;

    }

}
