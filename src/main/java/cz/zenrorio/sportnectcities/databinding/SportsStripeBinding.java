/*
 * Abstract binding for a stripe layout with a SportsStripeView, a label and a remote image. It
 * declares three bindable values, a Boolean flag, an Integer index and an event, kept protected
 * for a subclass to read. No setters are declared here.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.core.widget.RemoteImageView;
import cz.zenrorio.sportnectcities.core.widget.SportsStripeView;

public abstract class SportsStripeBinding extends ViewDataBinding {
    /**
     * Boxed type, so the value is null until something assigns it.
     */
    @Bindable
    protected Boolean stateFlag;
    @Bindable
    protected Integer stateIndex;
    @Bindable
    protected IEvent event;
    @NonNull
    public final SportsStripeView sportsStripe;
    @NonNull
    public final TextView label;
    @NonNull
    public final RemoteImageView image;

    /**
     * Stores the three views as passed after the ViewDataBinding super call.
     */
    protected SportsStripeBinding(Object _bindingComponent, View _root, int _localFieldCount, SportsStripeView sportsStripe, TextView label, RemoteImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sportsStripe = sportsStripe;
        this.label = label;
        this.image = image;
    }
}
