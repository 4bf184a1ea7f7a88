package cz.zenrorio.sportnectcities.core.widget;

/**
 * Callback receiving one int value.
 */
public interface IntValueCallback {
    void onValue(int value);
}
