/*
 * Read-only holder of two strings, first and second, exposed through getters only.
 */
package cz.zenrorio.sportnectcities.core.actions;

public class StringPair {

    private String first;
    private String second;

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
