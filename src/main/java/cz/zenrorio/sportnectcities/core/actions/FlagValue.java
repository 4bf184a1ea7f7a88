/*
 * Immutable wrapper carrying a single boolean set at construction.
 */
package cz.zenrorio.sportnectcities.core.actions;

public class FlagValue {

	private boolean enabled;

	public FlagValue(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

}
