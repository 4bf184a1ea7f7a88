package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a titled spinner with an arrow image.
 */
public abstract class SpinnerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.IdEntitySpinner spinner;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Stored in arrow, spinner, title order. Subclasses must pass views in this order even where
     * their id list puts the title first.
     */
    protected SpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrow
        , cz.zenrorio.sportnectcities.core.widget.IdEntitySpinner spinner
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.spinner = spinner;
        this.title = title;
    }
}
