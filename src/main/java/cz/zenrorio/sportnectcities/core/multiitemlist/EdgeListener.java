/*
 * Callbacks that PaginationScrollListener fires when scrolling nears the end or the start of a
 * list.
 */
package cz.zenrorio.sportnectcities.core.multiitemlist;

public interface EdgeListener {

    void onReachedEnd();

    void onReachedStart();
}
