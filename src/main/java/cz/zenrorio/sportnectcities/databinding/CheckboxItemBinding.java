/*
 * Binds the checkbox list item layout to its views: the constructor resolves the root LinearLayout
 * and four child views through viewIdMap and hands the children to ImageTextBinding2, then marks
 * the binding dirty. The layout has no variables, so executeBindings only clears dirtyFlags, and
 * hasPendingBindings is true only between an invalidateAll and the next execution.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.widget.RemoteImageView;
import cz.sportnect.R;

public class CheckboxItemBinding extends ImageTextBinding2  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each view id maps to a slot in the array that mapBindings fills; slot 0 is the root and
        // slots 1 to 4 are these children, which is why mapBindings is asked for 5 slots.
        viewIdMap.put(R.id.checkbox, 1);
        viewIdMap.put(R.id.checkbox_item_image, 2);
        viewIdMap.put(R.id.checkbox_item_text, 3);
        viewIdMap.put(R.id.checkbox_item_count, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces them, so a new binding
     * counts as pending from the start.
     */
    private long dirtyFlags = -1L;

    public CheckboxItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private CheckboxItemBinding(DataBindingComponent bindingComponent, View view,
                              Object[] bindings) {
        // The superclass gets the slots in the order 1, 4, 2, 3, not in slot order.
        super(bindingComponent, view, 0
                , (RemoteImageView) bindings[1]
                , (TextView) bindings[4]
                , (RemoteImageView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.setRootTag(view);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; any non-zero value makes hasPendingBindings
            // return true.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true if any {@link ViewDataBinding}s have been updated with new data but the new
     * values have not been pushed to {@link View}s.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push to views, so resetting the flags is the whole pass and ends
            // the pending state.
            this.dirtyFlags = 0;
        }
    }
}
