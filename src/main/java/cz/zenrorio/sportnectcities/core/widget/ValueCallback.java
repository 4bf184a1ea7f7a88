/*
 * Generic callback that hands a single value of type E to its implementer.
 */
package cz.zenrorio.sportnectcities.core.widget;

public interface ValueCallback<E> {
    public void onValue(E value);
}
