/*
 * Abstract binding whose only content is a bindable LastSearchRecord, kept protected for a
 * subclass to read; it exposes no view fields.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.newapi.domain.LastSearchRecord;

public abstract class LastSearchBinding extends ViewDataBinding {
    @Bindable
    protected LastSearchRecord lastSearch;

    protected LastSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
