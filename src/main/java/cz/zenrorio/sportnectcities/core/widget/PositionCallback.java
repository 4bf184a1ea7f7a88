/*
 * Callback that reports an integer position to its implementer.
 */
package cz.zenrorio.sportnectcities.core.widget;

public interface PositionCallback {
    void onPosition(int position);
}
