/*
 * Binds one Boolean footer state to a ListFooterView that is also the layout's root.
 * setFooterState, or setVariable with id 34, stores the value, sets dirty bit 0x1 and schedules a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears the bits, and
 * when either is set it passes the stored state to ListFooterView.bindLoading.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListFooterBindingImpl extends ListFooterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the single slot holds the root view, which needs no id-to-slot mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ListFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cz.zenrorio.sportnectcities.core.widget.ListFooterView) bindings[0]
            );
        this.listFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this binding has no such
        // variable.
        if (34 == variableId) {
            setFooterState((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFooterState(@Nullable java.lang.Boolean FooterState) {
        this.mFooterState = FooterState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that a setter running during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean footerState = mFooterState;
        // Mask 0x3 covers both bits. After construction the flags are 0x2, so bindLoading runs
        // once even if no state was set, and it receives null. After a call to
        // setFooterState(true) alone the flags are 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
                    cz.zenrorio.sportnectcities.core.widget.ListFooterView.bindLoading(this.listFooter, footerState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) footerState
        flag 1 (0x2L): null
    flag mapping end*/
}
