/*
 * Callback that receives the new toggled state.
 */
package cz.zenrorio.sportnectcities.core.widget;

public interface ToggleListener {
    void onToggled(boolean toggled);
}
