/*
 * RecyclerView adapter for IEvent rows plus an optional String marker that acts as a separator,
 * where events can be added before or after the existing rows. View types are layout resource ids,
 * so onCreateViewHolder inflates the type directly into a data binding and wraps it in an
 * EventViewHolder. Flags recording whether the latest prepend or append brought events are pushed
 * into any ToggleBinding row on bind. Enabled state and type filter are read when a holder is
 * created, and clicks on event rows go to the ValueCallback.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.core.multiitemlist.ItemViewHolder;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.databinding.ToggleBinding;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.List;

public class EventsAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    /**
     * When true, clearItems inserts the separator marker and getDataCount leaves it out of the
     * count; setting it alone adds no marker.
     */
    private boolean hasSeparator;
    private boolean hasPrependedItems = false;
    private boolean hasAppendedItems = false;
    private boolean enabledState = false;
    private Integer typeFilter = null;
    private List<Object> items = new ArrayList<>();
    private ValueCallback listener;

    /**
     * After a clear the separator is the only item, so later prepends land above it and appends
     * below it. Example: clear, prepend 2, append 3 gives 2 events, the separator, then 3 events.
     */
    public void clearItems() {
        items.clear();
        hasPrependedItems = false;
        hasAppendedItems = false;
        if (hasSeparator) {
            items.add("separatorTag");
        }
        notifyDataSetChanged();
    }

    /**
     * Example: 5 items including the separator gives 4. This relies on the separator being present
     * whenever hasSeparator is true.
     */
    public int getDataCount() {
        return getItemCount() - (hasSeparator ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final Object item = items.get(position);
        ViewDataBinding binding = holder.getBinding();
        holder.bind(item);

        // Toggle rows get secondFlag from the prepend state and firstFlag from the append state.
        if (binding instanceof ToggleBinding) {
            final ToggleBinding toggleBinding = ((ToggleBinding) binding);
            toggleBinding.setSecondFlag(hasPrependedItems);
            toggleBinding.setFirstFlag(hasAppendedItems);
        }
        // Applies the bindings immediately, so the row is up to date before it is measured.
        binding.executePendingBindings();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is the layout id returned by getItemViewType.
        final ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);

        return new EventViewHolder(binding, listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Type ids 1 and 2 use the match row; any other id, or a null id, uses the plain event
        // row; the String marker uses the separator row; anything else gives 0.
        final Object item = items.get(position);
        if (item instanceof IEvent) {
            IEvent event = (IEvent) item;
            if (event.getTypeId() != null) {
                int eventType = event.getTypeId();
                switch (eventType) {
                    case 1:
                    case 2: {
                        return R.layout.view_events_row_match;
                    }
                    default:
                        return R.layout.view_events_row_item;
                }
            }
            return R.layout.view_events_row_item;
        } else if (item instanceof String) {
            return R.layout.view_events_row_separator;
        }
        return 0;
    }

    /**
     * Null is ignored. An appended batch is announced from the old size, e.g. 4 items plus 2 new
     * ones inserts positions 4 and 5; a prepended batch starts at 0. Each call sets its flag from
     * this batch alone, so an empty batch clears it.
     */
    public void addItems(final List<IEvent> items, boolean afterList) {
        if (items != null) {
            if (afterList) {
                int oldSize = getItemCount();
                this.items.addAll(items);
                hasAppendedItems = !items.isEmpty();
                notifyItemRangeInserted(oldSize, items.size());
            } else {
                this.items.addAll(0, items);
                hasPrependedItems = !items.isEmpty();
                notifyItemRangeInserted(0, items.size());
            }
        }
    }

    public void setListener(ValueCallback listener) {
        this.listener = listener;
    }

    /**
     * Only holders created afterwards pick this up; no refresh is triggered.
     */
    public void setTypeFilter(Integer filteredTypes) {
        this.typeFilter = filteredTypes;
    }

    class EventViewHolder extends ItemViewHolder {


        /**
         * Enabled state and type filter are copied into the binding once, when the holder is made,
         * so later setter calls reach only holders created after them.
         */
        public EventViewHolder(ViewDataBinding binding, ValueCallback listener) {
            super(binding, listener);
            // data binding variable ids
            binding.setVariable(48, enabledState);
            binding.setVariable(42, typeFilter);
        }

        @Override
        public void onClick(View v) {
            // Only events are reported; clicks on separator rows are ignored.
            if (this.item instanceof IEvent) {
               listener.onValue(this.item);
            }
        }
    }

    public void setHasSeparator(boolean hasSeparator) {
        this.hasSeparator = hasSeparator;
    }

    public void setEnabledState(boolean enabledState) {
        this.enabledState = enabledState;
    }
}
