package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a list header row: the header shows the number of items that the ListHeader carries.
 */
public class ListHeaderBinding extends MultiItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final android.widget.TextView mCountText;
    private long mDirtyFlags = -1L;

    public ListHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots. sViewsWithIds is null, so the views are found only by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // The same view as bindings[2], which the base also receives. The count is written through
        // this field.
        this.mCountText = (android.widget.TextView) bindings[2];
        this.mCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind and 0x1 a new list item. executeBindings reacts to
            // either through the 0x3 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 is the listItem variable id. Any other id leaves the binding unchanged and returns
        // false.
        if (34 == variableId) {
            setListItem((cz.zenrorio.sportnectcities.core.multiitemlist.ListHeader) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListItem(@Nullable cz.zenrorio.sportnectcities.core.multiitemlist.ListHeader listItem) {
        // The item is stored before the dirty bit is raised, so the next pass reads the new item.
        this.mListItem = listItem;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.zenrorio.sportnectcities.core.multiitemlist.ListHeader listItem = mListItem;
        java.lang.String count = null;
        // A null item still reaches setText with a null count, which clears the previous text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listItem != null) {
                // For example, if getValue() returns 12, the text shows "12".
                count = java.lang.String.valueOf(listItem.getValue());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCountText, count);
        }
    }
}
