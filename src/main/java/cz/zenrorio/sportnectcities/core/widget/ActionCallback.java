/*
 * Parameterless callback interface whose one method signals that an action happened.
 */
package cz.zenrorio.sportnectcities.core.widget;

public interface ActionCallback {
    void onAction();
}
