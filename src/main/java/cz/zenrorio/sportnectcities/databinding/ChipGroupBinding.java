/*
 * Abstract binding for a layout that exposes one ChipGroup; a subclass constructor hands the
 * component, root view and local field count to ViewDataBinding and stores the group for callers.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding extends ViewDataBinding {
    @NonNull
    public final ChipGroup chipGroup;

    protected ChipGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ChipGroup chipGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
    }

}
