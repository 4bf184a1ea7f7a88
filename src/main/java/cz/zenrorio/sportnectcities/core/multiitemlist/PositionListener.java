/*
 * Callback that receives the position of a list item that has become visible.
 */
package cz.zenrorio.sportnectcities.core.multiitemlist;

public interface PositionListener {

    void onItemVisible(int position);
}
