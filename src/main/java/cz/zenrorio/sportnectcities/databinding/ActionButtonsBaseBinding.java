/*
 * Abstract binding for an action-buttons layout. It holds the bindable ActionSpec and public
 * references to the title, icon and label views and the two ActionButtonView buttons. A subclass
 * finds these views, passes them in, and turns changes to actionItem into view updates.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.enums.ActionSpec;

/**
 * A convenience class to access both the variables and the children with IDs.
 */
public abstract class ActionButtonsBaseBinding extends ViewDataBinding { 


    /**
     * ActionButtonsBinding's executeBindings reads this to fill the title, icon and label.
     */
    @Bindable 
    protected ActionSpec actionItem;

    @NonNull 
    public final android.widget.TextView titleView;
    @NonNull 
    public final cz.zenrorio.sportnectcities.core.widget.ActionButtonView firstButton;
    @NonNull 
    public final cz.zenrorio.sportnectcities.core.widget.ActionButtonView secondButton;
    @NonNull 
    public final android.widget.ImageView iconView;
    @NonNull 
    public final android.widget.TextView labelView;


    /**
     * Views are stored as passed, so callers must keep this parameter order. The two buttons share
     * one type, so a swap would still compile.
     */
    protected ActionButtonsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView, cz.zenrorio.sportnectcities.core.widget.ActionButtonView firstButton, cz.zenrorio.sportnectcities.core.widget.ActionButtonView secondButton, android.widget.ImageView iconView, android.widget.TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleView = titleView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.iconView = iconView;
        this.labelView = labelView;

    }
}
