package cz.zenrorio.sportnectcities.core.widget;

/**
 * Generic single-value callback.
 */
public interface ValueCallback2<E> {
    public void onValue(E value);
}
