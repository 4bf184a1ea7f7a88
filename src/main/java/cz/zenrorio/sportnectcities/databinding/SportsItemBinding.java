/*
 * Abstract binding around one SportsView, held in a final field set by the protected constructor;
 * it declares no bindable variables.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.widget.SportsView;

public abstract class SportsItemBinding extends ViewDataBinding {
    @NonNull
    public final SportsView sportsView;

    protected SportsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SportsView sportsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sportsView = sportsView;
    }
}
