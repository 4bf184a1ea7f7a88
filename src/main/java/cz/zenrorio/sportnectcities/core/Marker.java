/*
 * An empty interface with no methods, usable only as a type tag.
 */
package cz.zenrorio.sportnectcities.core;

public interface Marker {
}
