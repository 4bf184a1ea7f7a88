/*
 * Shows a horizontal row of events with one string marker, "separatorTag", kept among the event
 * items. clear() and addSeparator() put the marker into the list. The first prepend and the first
 * append each redraw the marker row so that it picks up the base adapter's prepended and appended
 * state. getItemViewType picks a layout from the item's class, and for events from their type id.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowbaseeventslider;

import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.EntityAdapter;
import cz.zenrorio.sportnectcities.core.multiitemlist.ItemViewHolder;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.databinding.ToggleBinding;
import cz.sportnect.R;

import java.util.List;

public class RowBaseEventsAdapter extends EntityAdapter<Event> {

    /**
     * Set by the first prependItems call so that only that call redraws the separator; clear()
     * does not reset it, so later prepends skip the redraw.
     */
    private boolean hasSetItems;
    private boolean hasAddedItems;

    @Override
    public void clear() {
        super.clear();

        // Re-adds the marker after the base clear, so a reset list still holds the separator row.
        items.add("separatorTag");
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final Object item = items.get(position);
        final ViewDataBinding binding = holder.getBinding();
        holder.bind(item);

        // Rows with a ToggleBinding get the adapter's state: the second flag takes prepended and
        // the first flag takes appended.
        if (binding instanceof ToggleBinding) {
            ((ToggleBinding) binding).setSecondFlag(this.prepended);
            ((ToggleBinding) binding).setFirstFlag(this.appended);
        }

        // Applies the bindings now instead of on the next frame, so a recycled row does not
        // briefly show the previous item.
        binding.executePendingBindings();
    }

    @Override
    public void prependItems(final List<Event> newItems) {
        super.prependItems(newItems);

        if (!hasSetItems) {
            notifySeparatorChanged();
        }

        hasSetItems = true;
    }

    @Override
    public void appendItems(final List<Event> newItems) {
        super.appendItems(newItems);

        if (!hasAddedItems) {
            notifySeparatorChanged();
        }

        hasAddedItems = true;
    }

    /**
     * Redraws the first String in the list, which is the separator marker, and stops there;
     * nothing happens if no marker is present.
     */
    private void notifySeparatorChanged() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof String) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void addSeparator() {
        items.add("separatorTag");
    }

    @Override
    public int getItemViewType(final int position) {
        final Object item = getItem(position);
        if (item instanceof Event) {
            final IEvent event = (Event) item;
            // typeId is boxed and can be null, and an event without one falls through to the plain
            // item layout. For example, typeId 2 gives the match layout, while typeId 3 or null
            // gives the item layout.
            if (event.getTypeId() != null) {
                final int eventType = event.getTypeId();

                if (eventType == 1 || eventType == 2) {
                    return R.layout.view_events_row_match;
                }
            }

            return R.layout.view_events_row_item;
        } else if (item instanceof String) {
            return R.layout.view_events_row_separator;
        } else {
            return super.getItemViewType(position);
        }
    }

}
