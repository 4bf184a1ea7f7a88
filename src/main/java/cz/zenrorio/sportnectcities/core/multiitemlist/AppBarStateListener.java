/*
 * Turns AppBarLayout offset updates into EXPANDED, COLLAPSED or IDLE and calls onStateChanged only
 * when that state differs from the last one seen. A zero offset means expanded, a magnitude at or
 * past the total scroll range means collapsed, and anything between is IDLE.
 */
package cz.zenrorio.sportnectcities.core.multiitemlist;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts at IDLE, so a first offset between the two ends fires no callback.
     */
    private AppBarState state = AppBarState.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            // Expanded
            if (state != AppBarState.EXPANDED) onStateChanged(appBarLayout, AppBarState.EXPANDED);
            state = AppBarState.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            // Collapsed
            if (state != AppBarState.COLLAPSED) onStateChanged(appBarLayout, AppBarState.COLLAPSED);
            state = AppBarState.COLLAPSED;
        } else {
            // Idle
            if (state != AppBarState.IDLE) onStateChanged(appBarLayout, AppBarState.IDLE);
            state = AppBarState.IDLE;
        }
    }
    public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarState state);

    public enum AppBarState {
        EXPANDED, COLLAPSED, IDLE
    }
}
