package cz.zenrorio.sportnectcities.di;

import android.view.View;

/**
 * Handles a tap on the organizer of an event (the "presenter" variable of the event info layout).
 */
public interface OrganizerClickHandler {
    /**
     * Bound as a click handler in the layout, so view is the tapped view.
     */
    void openOrganizerGroup(View view);
}
