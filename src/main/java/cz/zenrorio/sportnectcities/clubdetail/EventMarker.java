/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package cz.zenrorio.sportnectcities.clubdetail;

public interface EventMarker {
}
