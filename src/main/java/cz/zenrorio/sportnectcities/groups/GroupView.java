/*
 * Group list view contract that adds nothing to IdEntityView.
 */
package cz.zenrorio.sportnectcities.groups;

import cz.zenrorio.sportnectcities.core.IdEntityView;

public interface GroupView extends IdEntityView {
}
