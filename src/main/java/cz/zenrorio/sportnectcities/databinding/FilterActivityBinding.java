package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the filterable list screen; only the snapshot views used by the cheer
 * animation are read through it, the list and the filter header are found by id.
 */
public abstract class FilterActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout snapshotContainer;
    @NonNull
    public final android.widget.ImageView snapshotContent;

    /**
     * The subclass passes its root view as snapshotContainer. Both views are final and must exist
     * in the layout.
     */
    protected FilterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout snapshotContainer
        , android.widget.ImageView snapshotContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.snapshotContainer = snapshotContainer;
        this.snapshotContent = snapshotContent;
    }
}
