/*
 * Marker interface for user list screens, adding nothing to IdEntityView.
 */
package cz.zenrorio.sportnectcities.userlist;

import cz.zenrorio.sportnectcities.core.IdEntityView;

public interface UserListView extends IdEntityView {
}
