/*
 * A one-method contract for reloading whatever content an implementer shows.
 */
package cz.zenrorio.sportnectcities.core;

public interface Refreshable {
    void reloadContent();
}
