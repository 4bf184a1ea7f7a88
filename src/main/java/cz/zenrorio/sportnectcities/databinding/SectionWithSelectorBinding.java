/*
 * Binds a section layout whose LinearLayout root holds a title TextView, a MyContentSelectorView
 * and a FrameLayout for the section content, and passes them to ViewSelectableSectionBinding.
 * Construction maps the views into a four-slot array and tags the root. It then calls
 * invalidateAll, which sets dirty bit 0 and requests a rebind. When executeBindings runs, it takes
 * and clears the flags under the lock. If bit 0 was set, it paints the root with a gradient
 * drawable.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.sportnect.R;

public class SectionWithSelectorBinding extends ViewSelectableSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.section_title, 1);
        sViewsWithIds.put(R.id.my_content_selector, 2);
        sViewsWithIds.put(R.id.section_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SectionWithSelectorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SectionWithSelectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cz.zenrorio.sportnectcities.core.widget.MyContentSelectorView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing inside the lock means that an invalidateAll on another
            // thread sets the bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 comes from the initial value and from invalidateAll, so the background is applied
        // on the first bind and again after each later invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            // AppCompatResources resolves the drawable from the root's own context, so it also
            // handles vector drawables on older platform versions.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_gradient_cell));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
