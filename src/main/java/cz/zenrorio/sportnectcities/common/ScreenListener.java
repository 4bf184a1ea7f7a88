package cz.zenrorio.sportnectcities.common;

import cz.zenrorio.sportnectcities.core.IdEntityView;

/**
 * View contract of a profile list tab: the screen its presenter fills. It adds nothing to
 * IdEntityView.
 */
public interface ScreenListener extends IdEntityView {
}
