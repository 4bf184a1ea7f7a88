/*
 * Concrete binding for the cheering divisions layout: a RelativeLayout root holding two labels, a
 * recycler view and a cancel button. The constructor maps the inflated views into a five-slot
 * array keyed by the static id table and hands them to ButtonsRecyclerBinding. No variables or
 * observable fields are bound, so the dirty-flag cycle only records whether the initial rebind is
 * still pending.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.sportnect.R;

public class CheeringDivisionsBinding extends ButtonsRecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public CheeringDivisionsBinding(@Nullable DataBindingComponent context, @NonNull View root) {
        // Five slots: the root plus the four ids registered in the static block.
        this(context, root, ViewDataBinding.mapBindings(context, root, 5, includedLayouts, viewIds));
    }

    private CheeringDivisionsBinding(DataBindingComponent context, View root, Object[] args) {
        // Slot numbers follow the static table, so args[4] is R.id.button_cancel, args[1] and
        // args[2] are the two labels, and args[3] is the recycler view.
        super(context, root, 0, (Button) args[4], (TextView) args[1], (TextView) args[2], (RecyclerView) args[3]);
        this.rootLayout = (RelativeLayout) args[0];
        // Clears the tag that mapBindings read from the root, so the view no longer carries layout
        // metadata.
        this.rootLayout.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Nothing is written to the views; running only clears the pending flag.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Setting the flag to 1 and requesting a rebind makes a later executeBindings run, which
     * resets it to 0.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        super.requestRebind();
    }

    /**
     * Returns true for any id without storing anything, since this layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With no observable fields, no field change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        includedLayouts = null;
        viewIds.put(R.id.label_cheering_group, 1);
        viewIds.put(R.id.label_want_cheering_divisions, 2);
        viewIds.put(R.id.recycler_view_groups, 3);
        viewIds.put(R.id.button_cancel, 4);
    }
}
