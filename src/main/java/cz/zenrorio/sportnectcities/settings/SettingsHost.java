/*
 * Marker type with no members; SettingsFragment implements it and SettingsModule accepts one.
 */
package cz.zenrorio.sportnectcities.settings;

public interface SettingsHost {}
