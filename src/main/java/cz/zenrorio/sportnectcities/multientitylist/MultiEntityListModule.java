package cz.zenrorio.sportnectcities.multientitylist;

/**
 * Provides the adapter and the presenter of the multi-entity list screen.
 */
public class MultiEntityListModule {

    /**
     * Passed to every presenter this module creates.
     */
    private MultiEntityListView view;

    public MultiEntityListModule(MultiEntityListView view) {
        this.view = view;
    }

    public MultiEntityListAdapter provideAdapter() {
        return new MultiEntityListAdapter();
    }

    /**
     * Each call creates a new presenter. The component caches it, so only one is used per
     * component.
     */
    public MultiEntityListPresenter providePresenter() {
        return new MultiEntityListPresenter(view);
    }

}
