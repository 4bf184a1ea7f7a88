/*
 * Injection entry points that fill an EventListFragment and an EventListView with their
 * dependencies.
 */
package cz.zenrorio.sportnectcities.events;

public interface EventComponent {

    void injectViewModel(EventListView presenter);

    void injectFragment(EventListFragment fragment);
}
