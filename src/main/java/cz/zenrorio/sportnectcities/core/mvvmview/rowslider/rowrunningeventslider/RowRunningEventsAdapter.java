/*
 * Chooses the row layout for each event in the running-events slider, returning a layout resource
 * id as the view type.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowrunningeventslider;

import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.EntityAdapter;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.sportnect.R;

public class RowRunningEventsAdapter extends EntityAdapter<Event> {
    @Override
    public int getItemViewType(int position) {
        Object obj = getItem(position);
        if (obj instanceof Event) {
            IEvent event = (Event) obj;
            // getTypeId can be null, so it is checked before unboxing. Type ids 1 and 2 use the
            // match layout. For example, 2 gives view_events_row_match, while null or 3 gives
            // view_events_row_item.
            if (event.getTypeId() != null) {
                int typeId = event.getTypeId();
                if (typeId == 1 || typeId == 2) {
                    return R.layout.view_events_row_match;
                }
            }
            return R.layout.view_events_row_item;
        } else {
            // Any item that is not an Event keeps the base adapter's view type.
            return super.getItemViewType(position);
        }
    }
}
