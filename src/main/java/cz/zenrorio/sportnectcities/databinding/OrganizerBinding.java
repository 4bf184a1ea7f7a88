package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for an organizer row: the organizer's image and a name text, bound from two
 * independent variables.
 */
public abstract class OrganizerBinding extends ViewDataBinding {
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.RemoteImageView image;
    @NonNull
    public final android.widget.TextView nameView;
    /**
     * The name is its own variable. The organizer does not supply it in this class.
     */
    @Bindable
    protected String mName;
    @Bindable
    protected cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IOrganizer mOrganizer;

    /**
     * Implementations pass the image first, then the name text.
     */
    protected OrganizerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.RemoteImageView image
        , android.widget.TextView nameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.nameView = nameView;
    }
}
