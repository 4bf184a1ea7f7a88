package cz.zenrorio.sportnectcities.multientitylist;

import cz.zenrorio.sportnectcities.core.IdEntityView;

/**
 * View contract of the multi-entity list screen.
 */
public interface MultiEntityListView extends IdEntityView {

}
