/*
 * Immutable wrapper carrying a single boolean set at construction.
 */
package cz.zenrorio.sportnectcities.core.actions;

public class ToggleValue {

	private boolean enabled;

	public ToggleValue(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

}
