/*
 * Builds the profile screen's adapter, view models and presenters; each create call returns a new
 * instance, and ItemsPresenter takes the listener set most recently.
 */
package cz.zenrorio.sportnectcities.profile;

import cz.zenrorio.sportnectcities.common.ScreenListener;
import cz.zenrorio.sportnectcities.groups.GroupListAdapter;
import cz.zenrorio.sportnectcities.core.SessionStorage;

public class ScreenModule {
    /**
     * Null until setListener runs; an ItemsPresenter created before then gets a null view.
     */
    private ScreenListener listener;

    public GroupListAdapter createSharedState() {
        return new GroupListAdapter(ItemsPresenter.commonTypes);
    }

    public ItemLoadable createItemLoadable(SessionStorage source) {
        return new ItemLoadable(source);
    }

    public ItemsPresenter createItemsPresenter(SessionStorage source) {
        return new ItemsPresenter(listener, source);
    }

    public EventsPresenter createEventsPresenter(SessionStorage source) {
        return new EventsPresenter(source);
    }

    public void setListener(ScreenListener listener) {
        this.listener = listener;
    }
}
