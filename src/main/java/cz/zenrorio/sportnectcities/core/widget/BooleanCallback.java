/*
 * Callback interface that hands a single boolean value to its implementer.
 */
package cz.zenrorio.sportnectcities.core.widget;

public interface BooleanCallback {
    public void onBoolean(boolean value);
}
