/*
 * Abstract data-binding base for an event row: it exposes an action button and title, date and
 * place text views, and holds the bindable IEvent that a concrete subclass writes into them. The
 * views are assigned once in the constructor and stay final.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;

public abstract class EventActionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.ActionButtonView actionButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView placeView;
    @Bindable
    protected IEvent event;

    protected EventActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.ActionButtonView actionButton
        , TextView titleView
        , TextView dateView
        , TextView placeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.dateView = dateView;
        this.placeView = placeView;
    }
    @Nullable
    public IEvent getEvent() {
        return event;
    }
}
