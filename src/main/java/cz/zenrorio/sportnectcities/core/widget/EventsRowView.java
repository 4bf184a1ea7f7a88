/*
 * Shows a horizontal strip of past and upcoming events under a header badge, and waits for both
 * lists before scrolling to the boundary between them. initLists must run first; until then each
 * setter only creates its own list and drops the data passed in. setEvents and setPastEvents each
 * add to a cached list and to the adapter, then call scrollAndShow and updateVisibility. Header
 * clicks reach clickListeners through ClickNotifier, and item values from the adapter reach
 * eventListeners through onValue. reset empties everything so the next pair of loads scrolls
 * again.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import cz.zenrorio.sportnectcities.StyleableAttrs;
import cz.zenrorio.sportnectcities.core.multiitemlist.EdgeListener;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListPlaceholder;
import cz.zenrorio.sportnectcities.core.multiitemlist.PaginationScrollListener;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.databinding.ListItemBinding;
import cz.zenrorio.sportnectcities.databinding.RecyclerListBinding;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventsRowView extends SectionView implements ValueCallback<IEvent> {
    protected RecyclerListBinding listBinding;
    protected ListItemBinding binding;

    /**
     * Only initLists sets this to true, and reset leaves it unchanged.
     */
    private boolean initialized = false;
    private boolean hiding = false;
    private boolean showSeparator;

    private List<ActionCallback> clickListeners = new ArrayList<>();
    private List<ValueCallback<IEvent>> eventListeners = new ArrayList<>();

    protected EventsAdapter adapter;
    protected int noEventsTextRes;
    protected boolean userEvents;

    private boolean pastEventsLoaded = false;
    private boolean eventsLoaded = false;
    /**
     * Both lists stay null until initLists runs, or until the first setter call, which creates the
     * list and returns. reset clears them but keeps the same objects.
     */
    private List<IEvent> events = null;
    private List<IEvent> pastEvents = null;
    /**
     * Limits the automatic scroll to one per load cycle; only reset sets it back to false.
     */
    private boolean scrolledToLatest = false;
    private boolean visibilityApplied = false;

    public EventsRowView(Context context) {
        super(context);
    }

    private boolean loading = false;

    /**
     * Acts only after both setters have run, and only once the adapter holds data. Otherwise it
     * returns with scrolledToLatest still false, so a later call can try again. Example: 3 past
     * and 5 upcoming scrolls to index 3, the first position after the past events. 3 past and 0
     * upcoming scrolls to index 2, the last past event. The section becomes visible only in this
     * branch.
     */
    private void scrollAndShow() {
        if (eventsLoaded && pastEventsLoaded && !scrolledToLatest) {
            LinearLayoutManager mLayoutManager = (LinearLayoutManager)listBinding.recyclerView.getLayoutManager();
            // The layout manager is created in onContentInflated, so it is null before content
            // inflation.
            if (mLayoutManager == null) {
                return;
            }
            if (adapter.getDataCount() > 0) {
                scrolledToLatest = true;
                if (!events.isEmpty()) {
                    mLayoutManager.scrollToPosition(pastEvents.size());
                } else if (!pastEvents.isEmpty()) {
                    mLayoutManager.scrollToPosition(pastEvents.size() - 1);
                }
                setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * With no data, the whole section disappears when hiding is set. Otherwise the list is swapped
     * for the message view in state 2. Any data shows the list and hides the message.
     */
    private void updateVisibility() {
        if (!loading && !visibilityApplied) {
            if (adapter.getDataCount() == 0) {
                if (hiding) {
                    setVisibility(GONE);
                } else {
                    listBinding.recyclerView.setVisibility(View.GONE);
                    listBinding.messageView.setState(2);
                    listBinding.messageView.setVisibility(View.VISIBLE);
                }
            } else {
                listBinding.recyclerView.setVisibility(View.VISIBLE);
                listBinding.messageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);

        // Reads attribute indexes 3 (empty text), 2 (user events flag), 4 (separator, default
        // true), 1 (icon) and 0 (title, default closest_events). setNoEventsText dereferences
        // listBinding and setIcon dereferences binding, so both bindings must exist before this
        // point.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.EventsRowView, defStyle, 0);
        try {
            noEventsTextRes = a.getResourceId(3, 0);
            setNoEventsText(noEventsTextRes);
            userEvents = a.getBoolean(2, false);
            showSeparator = a.getBoolean(4, true);
            int icon = a.getResourceId(1, 0);
            if (icon != 0) {
                setIcon(icon);
            } else {
                // With no icon attribute, the badge icon is hidden rather than left with its
                // layout default.
                binding.badgeIcon.setVisibility(View.GONE);
            }
            if (adapter != null) {
                setShowSeparator(showSeparator);
            }
            setTitle(a.getResourceId(0, R.string.closest_events));
        } finally {
            a.recycle();
        }
        // Runs after the TypedArray is recycled and dereferences adapter, so the adapter must
        // already have been created by onContentInflated.
        setUserEvents(userEvents);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_events_row;
    }

    @Override
    protected int getContentLayoutResource() {
        return R.layout.view_events_row_content;
    }

    /**
     * Runs once the content layout exists. It reapplies the empty text to the new message view,
     * creates the adapter with this view as its value listener, and installs a horizontal
     * LinearLayoutManager. Nested scrolling is off so the row does not take part in nested
     * scrolling with its parent.
     */
    @Override
    protected void onContentInflated() {
        listBinding = (RecyclerListBinding) contentBinding;
        setNoEventsText(noEventsTextRes);
        adapter = new EventsAdapter();
        adapter.setListener(this);
        listBinding.recyclerView.setNestedScrollingEnabled(false);
        listBinding.recyclerView.setAdapter(adapter);
        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void bindViews() {
        // Caches the header views that SectionView uses for the title and content. It binds a
        // ClickNotifier as the layout's item variable so the layout can call notifyClick.
        binding = (ListItemBinding)layoutBinding;
        titleView = binding.badgeText;
        container = binding.container;
        binding.setItem(new ClickNotifier());
    }

    /**
     * Passes one header click to every registered ActionCallback, in the order they were added.
     * The clicked View is ignored.
     */
    public class ClickNotifier {
        public ClickNotifier() {
        }

        public void notifyClick(View view) {
            for (ActionCallback locationListener : EventsRowView.this.clickListeners) {
                locationListener.onAction();
            }
        }
    }

    public void addClickListener(ActionCallback eventClickListener) {
        clickListeners.add(eventClickListener);
    }

    public void addEventListener(ValueCallback eventClickListener) {
        eventListeners.add(eventClickListener);
    }

    /**
     * Needs listBinding and its layout manager, so call it only after content inflation. Each call
     * adds one more scroll listener.
     */
    public void attachPagingCallback(EdgeListener edgeListener) {
        PaginationScrollListener scrollListener = new PaginationScrollListener((LinearLayoutManager) listBinding.recyclerView.getLayoutManager(), adapter);
        scrollListener.setEdgeListener(edgeListener);
        listBinding.recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Puts the message view in state 1 over a hidden list and clears the cached lists in place. It
     * also clears both loaded flags, so scrollAndShow waits again for both setters.
     */
    public void reset() {
        adapter.clearItems();
        listBinding.messageView.setState(1);
        listBinding.messageView.setVisibility(View.VISIBLE);
        listBinding.recyclerView.setVisibility(View.GONE);
        scrolledToLatest = false;
        if (pastEvents != null) {
            pastEvents.clear();
        }
        if (events != null) {
            events.clear();
        }
        pastEventsLoaded = false;
        eventsLoaded = false;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initLists() {
        events = new ArrayList<>();
        pastEvents = new ArrayList<>();
        initialized = true;
    }

    /**
     * If events is null, this call only creates the list and returns, leaving eventsLoaded false.
     * A null or empty argument still marks the events as loaded, so an empty upcoming list does
     * not block the scroll.
     */
    public void setEvents(List<IEvent> events) {
        if (this.events == null) {
            this.events = new ArrayList<>();
            return;
        } else {
            eventsLoaded = true;
        }
        if (events != null && !events.isEmpty()) {
            this.events.addAll(events);
            adapter.addItems(events, true);
        }
        scrollAndShow();
        updateVisibility();
    }

    public void setHiding(boolean hiding) {
        this.hiding = hiding;
    }

    public void setIcon(int icon) {
        binding.badgeIcon.setImageResource(icon);
    }

    public void setNoEventsText(@StringRes int resId) {
        listBinding.messageView.setEmptyMessage(ListPlaceholder.of(resId));
    }

    public void setOrganizerGroupId(Integer organizerGroupId) {
        adapter.setTypeFilter(organizerGroupId);
    }

    /**
     * Same guard as setEvents. Collections.reverse reorders the caller's list in place before it
     * is stored, so [A, B, C] is kept and passed to the adapter as [C, B, A].
     */
    public void setPastEvents(List<IEvent> events) {
        if (this.pastEvents == null) {
            this.pastEvents = new ArrayList<>();
            return;
        } else {
            this.pastEventsLoaded = true;
        }
        if (events != null && !events.isEmpty()) {
            Collections.reverse(events);
            this.pastEvents.addAll(events);
            adapter.addItems(events, false);
        }
        scrollAndShow();
        updateVisibility();
    }

    public void setShowSeparator(boolean show) {
        if (adapter != null) {
            adapter.setHasSeparator(show);
        }
    }

    public void setTitle(@StringRes int resId) {
        setTitle(getContext().getString(resId));
    }

    public void setUserEvents(boolean isUserEvents) {
        adapter.setEnabledState(isUserEvents);
    }

    /**
     * Called by the adapter with an event; passes it to every registered event listener in the
     * order they were added.
     */
    @Override
    public void onValue(IEvent event) {
        for (ValueCallback<IEvent> listener : eventListeners) {
            listener.onValue(event);
        }
    }

    @Override
    public void setTitle(String title) {
        binding.badgeText.setText(title);
    }

}
