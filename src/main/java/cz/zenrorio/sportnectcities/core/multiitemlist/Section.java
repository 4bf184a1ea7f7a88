/*
 * Marker type; SectionedAdapter keys its item lists by these, so equals and hashCode matter.
 */
package cz.zenrorio.sportnectcities.core.multiitemlist;

public interface Section { }
