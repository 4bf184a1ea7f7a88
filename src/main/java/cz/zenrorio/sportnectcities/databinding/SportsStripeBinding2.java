/*
 * Abstract binding for a sports stripe item. It exposes the SportsStripeView and a label and holds
 * three bindable values: the IEvent, the current group id and a selected flag. The id and the flag
 * are a boxed Integer and Boolean, so each may also be null.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;

public abstract class SportsStripeBinding2 extends ViewDataBinding {
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.SportsStripeView stripe;
    @NonNull
    public final TextView label;
    @Bindable
    protected IEvent mEvent;
    @Bindable
    protected Integer mCurrentGroupId;
    @Bindable
    protected Boolean mSelected;
    protected SportsStripeBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.SportsStripeView stripe
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stripe = stripe;
        this.label = label;
    }
}
