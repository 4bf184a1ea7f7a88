/*
 * Abstract binding for a watermark list item. It holds the bindable IWatermarkListItem for a
 * subclass to bind and a public reference to a RelativeLayout.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IWatermarkListItem;

/**
 * A convenience class to access both the variables and the children with IDs.
 */
public abstract class WatermarkItemBaseBinding extends ViewDataBinding { 


    @Bindable 
    protected IWatermarkListItem item;

    /**
     * Assigned from the constructor's root argument, which is separate from the _root view handed
     * to ViewDataBinding.
     */
    @NonNull 
    public final RelativeLayout root;


    protected WatermarkItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout root) {
        super(_bindingComponent, _root, _localFieldCount);

        this.root = root;

    }
}
