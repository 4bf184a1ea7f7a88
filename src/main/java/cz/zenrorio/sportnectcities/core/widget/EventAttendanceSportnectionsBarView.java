/*
 * Extends the sportnections bar so its label also shows how many places are left for an event,
 * wrapped in an HTML font span with an accent colour. Data binding passes a PositionsStat to
 * setPositionsStat, which works out the remaining count and asks the base view to redraw. The
 * overridden getLabel then adds the plural text, but only when that count is positive.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import cz.zenrorio.sportnectcities.core.newapi.domain.PositionsStat;
import cz.sportnect.R;

public class EventAttendanceSportnectionsBarView extends SportnectionsBarView {
    private int placesLeft;

    public EventAttendanceSportnectionsBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @BindingAdapter("positionsStat")
    public static void bindPositionsStat(EventAttendanceSportnectionsBarView view, PositionsStat positionsStat) {
        view.setPositionsStat(positionsStat);
    }

    @Override
    protected String getLabel() {
        String label = super.getLabel();

        // A count of zero or below, from a zero limit or from attendance at or over the limit,
        // leaves the base label unchanged.
        if (placesLeft <= 0) return label;
        Resources resources = getResources();
        return label +
                " / <font color='#F2703C'>" + resources.getQuantityString(R.plurals.place_left, placesLeft, placesLeft) + "</font>";
    }

    public void setPositionsStat(PositionsStat positionsStat) {
        // If the stat, its limit or its attendee count is null, the previous placesLeft stays and
        // no refresh happens.
        if (positionsStat != null &&
                positionsStat.getLimit() != null &&
                positionsStat.getAttendeesCount() != null) {

            // Example: a limit of 12 with 9 attendees gives 3; a limit of 0 gives 0, which
            // getLabel treats as nothing to add.
            placesLeft = positionsStat.getLimit() == 0 ? 0 : positionsStat.getLimit() - positionsStat.getAttendeesCount();

            refreshView();
        }
    }
}
