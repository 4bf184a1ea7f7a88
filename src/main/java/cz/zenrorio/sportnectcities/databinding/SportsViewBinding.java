/*
 * Concrete SportsItemBinding whose layout is a lone SportsView, which is both the root and the
 * only mapped view. It has no id table, no included layouts and no variables, so binding only
 * tracks whether the initial rebind has run.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.widget.SportsView;

public class SportsViewBinding extends SportsItemBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Left null because no view besides the root needs an id lookup.
     */
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1L;

    public SportsViewBinding(@Nullable DataBindingComponent context, @NonNull View root) {
        // One slot, holding the root view.
        this(context, root, ViewDataBinding.mapBindings(context, root, 1, includedLayouts, viewIds));
    }

    private SportsViewBinding(DataBindingComponent context, View root, Object[] args) {
        // args[0] is the root, which is the SportsView itself, so the root becomes the sportsView
        // field.
        super(context, root, 0, (SportsView) args[0]);
        // Clears the layout tag that mapBindings read from the view.
        this.sportsView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Nothing to bind; this only marks the binding as up to date.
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
     * Sets the single pending bit and schedules the rebind that clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        super.requestRebind();
    }

    /**
     * Returns true for every id while storing nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        includedLayouts = null;
        viewIds = null;
    }
}
