/*
 * Sectioned list adapter that gives INotification items the notification row layout.
 */
package cz.zenrorio.sportnectcities.notifications;

import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.multiitemlist.SectionedAdapter;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.INotification;
import cz.sportnect.R;

import java.util.List;

public class NotificationAdapter extends SectionedAdapter {
    public NotificationAdapter(List<Section> items) {
        super(items);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id doubles as the view type; any other item falls back to the
        // SectionedAdapter type.
        if (getItem(position) instanceof INotification)
            return R.layout.view_other_notification_list_item;
        return super.getItemViewType(position);
    }
}
