/*
 * Displays an ActionTarget's label in a row made of a LinearLayout and a TextView. setItem stores
 * the value and sets bit 0x1, invalidateAll sets 0x2, and either bit makes executeBindings read
 * the item's text resource id and set it on the TextView. Both views are held in private fields
 * because the base constructor is given none.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewFunctionRowListItemBinding extends DetailBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView text;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ViewFunctionRowListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two slots, both tagged views: the root at 0 and the text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewFunctionRowListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text = (android.widget.TextView) bindings[1];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so construction results in one full pass.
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
        // Id 34 is cast to ActionTarget; other ids return false.
        if (34 == variableId) {
            setItem((cz.zenrorio.sportnectcities.core.enums.ActionTarget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cz.zenrorio.sportnectcities.core.enums.ActionTarget Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemTextResource = 0;
        cz.zenrorio.sportnectcities.core.enums.ActionTarget item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the resource id at 0, and that 0 is still passed to setText.
                if (item != null) {
                    // read item.textResource
                    itemTextResource = item.getTextResource();
                }
        }
        // The id is passed straight to setText(int), so it is read as a string resource.
        if ((dirtyFlags & 0x3L) != 0) {

            this.text.setText(itemTextResource);
        }
    }
    
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
    flag mapping end*/
}
