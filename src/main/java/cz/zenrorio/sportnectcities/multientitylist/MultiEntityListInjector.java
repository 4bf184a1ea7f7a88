/*
 * Static helpers the component uses to hand the presenter and the adapter to the fragment's public
 * setters.
 */
package cz.zenrorio.sportnectcities.multientitylist;

public final class MultiEntityListInjector {

    public static void setAdapter(MultiEntityListFragment instance, MultiEntityListAdapter adapter) {
        instance.setAdapter(adapter);
    }

    public static void setPresenter(MultiEntityListFragment instance, MultiEntityListPresenter presenter) {
        instance.setPresenter(presenter);
    }

}
