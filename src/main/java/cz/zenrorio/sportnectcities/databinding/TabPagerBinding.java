/*
 * Concrete binding for the tab-and-pager layout, which has no variables. The constructor finds the
 * tab layout and pager by id through mapBindings and passes them to TabPagerBaseBinding. The
 * dirty-flag methods only track whether a pass is still due.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.sportnect.R;

public class TabPagerBinding extends TabPagerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        // Ids take slots 1 and 2 after the root at slot 0, giving mapBindings a size of 3. The
        // constructor passes slot 2 as the pager and slot 1 as the tab layout.
        sparseIntArray.put(R.id.tab_layout, 1);
        sparseIntArray.put(R.id.pager, 2);
    }

    public TabPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray));
    }
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so a pass only clears the flag that invalidateAll set.
            this.dirtyFlags = 0;
        }
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Any id is reported as set, and the value is dropped.
            return true;
    }

    private TabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
