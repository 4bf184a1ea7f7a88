package cz.zenrorio.sportnectcities.di;

/**
 * Marker interface.
 */
public interface Marker {
}
