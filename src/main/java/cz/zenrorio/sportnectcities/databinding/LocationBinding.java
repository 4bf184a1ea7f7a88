/*
 * Abstract binding whose only view is a location widget that subclasses pass in through the
 * constructor.
 */
package cz.zenrorio.sportnectcities.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps a single LocationView; location holds the bound location for subclasses.
 */
abstract public class LocationBinding extends ViewDataBinding {
    protected LocationBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.LocationView locationView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.locationView = locationView;
    }
        @NonNull
        public final cz.zenrorio.sportnectcities.core.widget.LocationView locationView;
    /**
     * This field is protected, so callers cannot read it from here, and it stays null until a
     * subclass sets it.
     */
    @Bindable
    protected cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ILocation location;
}
