package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the filter indicator: the number of active filters and the text of its clear button.
 */
public class FilterIndicatorBinding extends PlainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final android.widget.TextView mCount;
    @NonNull
    private final android.widget.TextView mClearButton;
    // variables
    @Nullable
    private java.lang.String mFilterClearText;
    @Nullable
    private java.lang.Integer mFilterCount;
    private long mDirtyFlags = -1L;

    public FilterIndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FilterIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mCount = (android.widget.TextView) bindings[1];
        this.mCount.setTag(null);
        this.mClearButton = (android.widget.TextView) bindings[2];
        this.mClearButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-rebind bit, 0x1 the clear text and 0x2 the count. Both masks
            // below include 0x4, so the first pass sets both views.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 21 and 22 must match what callers pass for the clear text and the count. Any other
        // id returns false.
        if (21 == variableId) {
            setFilterClearText((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setFilterCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFilterClearText(@Nullable java.lang.String filterClearText) {
        this.mFilterClearText = filterClearText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Only stores the count and marks bit 0x2; the text changes on the next executeBindings.
     */
    public void setFilterCount(@Nullable java.lang.Integer filterCount) {
        this.mFilterCount = filterCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterClearText = mFilterClearText;
        java.lang.Integer filterCount = mFilterCount;
        // Reruns on a new clear text or a full rebind; a null text clears the button label.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mClearButton, filterClearText);
        }
        // A count of zero is still shown as "0"; a count of 3 shows "3".
        if ((dirtyFlags & 0x6L) != 0) {
            // A null count clears the number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCount, filterCount != null ? java.lang.String.valueOf(filterCount) : null);
        }
    }
}
