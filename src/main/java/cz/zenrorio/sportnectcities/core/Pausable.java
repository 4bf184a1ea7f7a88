/*
 * A two-call contract for pausing and resuming delivery.
 */
package cz.zenrorio.sportnectcities.core;

public interface Pausable {
    void resume();
    void pause();
}
