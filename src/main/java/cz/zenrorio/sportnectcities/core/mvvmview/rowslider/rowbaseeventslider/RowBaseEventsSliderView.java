/*
 * Acts as the base for event sliders: it wires in the separator-aware adapter, opens an event's
 * detail screen when one is tapped, and turns on the spare list. On every refresh it first tries a
 * one-time scroll. That scroll waits until both the primary and spare lists have arrived and then
 * makes the view visible. Subclasses supply the view model and its loading.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowbaseeventslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.EntitySliderViewModel;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.RowEntitySliderView;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.di.EventDetailFragment;
import cz.sportnect.R;

public abstract class RowBaseEventsSliderView<VM extends EntitySliderViewModel<Event>> extends RowEntitySliderView<Event, VM, RowBaseEventsAdapter> {

    public RowBaseEventsSliderView(final Context context) {
        super(context);
    }

    @Override
    public void onValue(final Object item) {
        if (item instanceof Event) {
            final Event event = (Event) item;

            final Fragment fragment = EventDetailFragment.newInstanceBySlug(event.getName(), event.getSlug());
            // The transaction runs only when the context is a FragmentActivity; any other context
            // ignores the tap.
            if (getContext() instanceof FragmentActivity) {
                FragmentTransactions.replaceFragment(
                    ((AppCompatActivity) this.getContext()).getSupportFragmentManager(),
                    fragment,
                    R.id.content_container,
                    fragment.getTag(),
                    true
                );
            }
        }
    }

    @Override
    protected void initView(final AttributeSet attrs, final int defStyle) {
        super.initView(attrs, defStyle);

        // Puts the marker in before any load, in the same state that the adapter's clear()
        // restores.
        adapter.addSeparator();
    }

    @Override
    protected RowBaseEventsAdapter createAdapter() {
        return new RowBaseEventsAdapter();
    }

    @Override
    protected int getTitle() {
        return R.string.events;
    }

    @Override
    protected boolean isSpareEnabled() {
        return true;
    }

    @Override
    protected void refreshContent() {
        // The scroll check runs before the base refresh on every call, and it acts only once.
        scrollToLastItem();
        super.refreshContent();
    }

    // Scrolls only once, after both item lists have been loaded.
    private void scrollToLastItem() {
        // filterChanged works here as a done flag: once it is set, later refreshes skip the scroll
        // until something clears it.
        if (filterChanged || primaryItems == null || spareItems == null) {
            return;
        }

        final LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        // With no layout manager the flag stays false, so a later refresh tries again.
        if (layoutManager == null) {
            return;
        }

        filterChanged = true;

        // With 5 primary items and some spare items, this scrolls to position 5. With 5 primary
        // items and no spare items, it scrolls to position 4. With both lists empty, it does not
        // scroll but still shows the view.
        if (!spareItems.isEmpty()) {
            layoutManager.scrollToPosition(primaryItems.size());
        } else if (!primaryItems.isEmpty()) {
            layoutManager.scrollToPosition(primaryItems.size() - 1);
        }

        // The view becomes visible only after the scroll attempt, so the user does not see the
        // list jump.
        setVisibility(View.VISIBLE);
    }

}
