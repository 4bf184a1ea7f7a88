/*
 * Abstract binding for a roster position row. It exposes an icon ImageView and an
 * AppCompatRadioButton and holds the RosterPosition being shown in the bindable field position.
 * This class declares no setter for that field.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.newapi.domain.RosterPosition;

public abstract class RosterPositionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioButton;
    @Bindable
    protected RosterPosition position;
    protected RosterPositionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , androidx.appcompat.widget.AppCompatRadioButton radioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.radioButton = radioButton;
    }
}
