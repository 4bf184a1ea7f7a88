/*
 * Injection entry points that fill in the list fragment and its presenter.
 */
package cz.zenrorio.sportnectcities.multientitylist;

public interface MultiEntityListComponent {

    void injectPresenter(MultiEntityListPresenter presenter);

    void injectFragment(MultiEntityListFragment fragment);

}
