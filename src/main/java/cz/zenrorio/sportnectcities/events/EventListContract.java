/*
 * Marker interface for the view that an EventListView is built with; it adds nothing to
 * IdEntityView.
 */
package cz.zenrorio.sportnectcities.events;

import cz.zenrorio.sportnectcities.core.IdEntityView;

public interface EventListContract extends IdEntityView {
	
}
