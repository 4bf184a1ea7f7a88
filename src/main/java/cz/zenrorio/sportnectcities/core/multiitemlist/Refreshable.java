/*
 * Single-method contract for anything that can be asked to reload its content.
 */
package cz.zenrorio.sportnectcities.core.multiitemlist;

public interface Refreshable {

    void refresh();
}
