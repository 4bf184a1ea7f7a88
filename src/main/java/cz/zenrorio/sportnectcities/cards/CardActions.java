package cz.zenrorio.sportnectcities.cards;

import android.view.View;

/**
 * Click handlers that layouts bind through the "handlers" variable (id 26).
 */
public final class CardActions {

    private CardActions() {
    }

    /**
     * Handles a click on a card's action view.
     */
    public interface CalendarDayItem {
        void onClick(View view);
    }
}
