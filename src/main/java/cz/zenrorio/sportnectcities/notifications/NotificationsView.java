/*
 * Marker view type for the notifications screen; it adds nothing to IdEntityView.
 */
package cz.zenrorio.sportnectcities.notifications;

import cz.zenrorio.sportnectcities.core.IdEntityView;

public interface NotificationsView extends IdEntityView { }
