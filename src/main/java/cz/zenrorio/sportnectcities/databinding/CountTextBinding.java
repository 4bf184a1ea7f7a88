/*
 * Shows a UserFilter's label resource in a single TextView. setCounter, or setVariable with id 34,
 * stores the filter in contentModel and sets bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, and either bit makes it read
 * getLabelRes and pass it to setText. Because viewIdMap is null, the root at slot 0 and the text
 * view at slot 1 are found only through their binding tags.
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

import cz.zenrorio.sportnectcities.counts.UserFilter;

public class CountTextBinding extends ItemBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView countText;

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public CountTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private CountTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        this.setRootTag(view);

        invalidateAll();
    }

    /**
     * Each call schedules a rebind, even when the same filter is passed again; the text changes on
     * the next executeBindings, not here.
     */
    public void setCounter(@Nullable UserFilter counter) {
        this.contentModel = counter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter call made during the view
        // update sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserFilter counter = this.contentModel;
        int labelRes = 0;
        Integer counterLabelRes = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (counter != null) {
                counterLabelRes = counter.getLabelRes();
            }

            // safeUnbox turns null into 0. Example: with a null counter, counterLabelRes stays
            // null, so labelRes is 0 and 0 is passed to setText as the resource id.
            labelRes = safeUnbox(counterLabelRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText(int) treats labelRes as a string resource id, not as a number to display.
            this.countText.setText(labelRes);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask in executeBindings, so a full refresh rewrites the
            // text even when no filter was ever set.
            dirtyFlags =  0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the counter's variable id; any other id returns false and leaves the binding
        // unchanged.
        if (34 == variableId) {
            setCounter((UserFilter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
