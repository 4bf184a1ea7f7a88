package cz.zenrorio.sportnectcities.core.mvvmview.rowslider;

import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.mvvmview.StateHolder;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class EntitySliderViewModel<ENTITY> extends StateHolder<EntitySliderState<ENTITY>> {

    protected StateSubject<List<ENTITY>> primaryRequest;
    protected StateSubject<List<ENTITY>> secondaryRequest;

    /**
     * The pending flags let the first response through even when it is empty, so the view can mark
     * that source as loaded.
     */
    protected boolean primaryPending = true;
    protected boolean secondaryPending = true;

    protected Map<String, String> filters;

    public EntitySliderViewModel() {
        model = new EntitySliderState<>();

        primaryRequest = new PagedStateSubject<>();
        primaryRequest.subscribeDataObserver(new PrimarySuccessObserver());
        primaryRequest.subscribeErrorObserver(new PrimaryErrorObserver());

        secondaryRequest = new PagedStateSubject<>();
        secondaryRequest.subscribeDataObserver(new SecondarySuccessObserver());
        secondaryRequest.subscribeErrorObserver(new SecondarySuccessErrorObserver());
    }

    public Map<String, String> getFilters() {
        return filters;
    }

    /**
     * Clearing the lists and resetting both requests keeps old pages from mixing with results for
     * the new filters.
     */
    public void applyFilters(Map<String, String> filter) {
        filters = filter;
        // The next answers are the first ones for these filters, so they count even when empty.
        primaryPending = true;
        secondaryPending = true;

        model.setPrimaryItems(null);
        model.setSpareItems(null);

        primaryRequest.reset();
        secondaryRequest.reset();
    }

    public abstract void loadPrimaryItems();

    public abstract void loadSpareItems();

    public class PrimarySuccessObserver extends SilentObserver<List<ENTITY>> {
        @Override
        public void onNext(List<ENTITY> entities) {
            // an empty list is only passed on for the first response
            if (primaryPending || !entities.isEmpty()) {
                model.setPrimaryItems(entities);
            }
            // Later empty pages are dropped, so paging past the end adds nothing to the adapter.
            primaryPending = false;
            liveData.setValue(model);
        }
    }

    public class PrimaryErrorObserver extends SilentObserver<Throwable> {
        @Override
        public void onNext(Throwable throwable) {
            // returns empty list so view knows that this source was already loaded
            model.setPrimaryItems(new ArrayList<>());
            liveData.setValue(model);
            // Stops loading so the next paging request can run again.
            primaryRequest.setLoading(false);
        }
    }

    public class SecondarySuccessObserver extends SilentObserver<List<ENTITY>> {
        @Override
        public void onNext(List<ENTITY> entities) {
            // an empty list is only passed on for the first response
            if (secondaryPending || !entities.isEmpty()) {
                model.setSpareItems(entities);
            }
            secondaryPending = false;
            liveData.setValue(model);
        }
    }

    public class SecondarySuccessErrorObserver extends SilentObserver<Throwable> {
        @Override
        public void onNext(Throwable throwable) {
            // returns empty list so view knows that this source was already loaded
            model.setSpareItems(new ArrayList<>());
            liveData.setValue(model);
            secondaryRequest.setLoading(false);
        }
    }
}
