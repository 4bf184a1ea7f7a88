/*
 * Holds the cheer and attendance views of a LinearLayout layout without binding any data to them.
 * The static table maps six view ids to slots 1 to 6 of the array that mapBindings fills, and slot
 * 0 is the root. The private constructor hands slots 1 to 6 to the base class.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.sportnect.R;

public class CheersAttendanceBinding extends CheersAttendanceBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set at first, so hasPendingBindings is true until executeBindings clears it.
     * invalidateAll resets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.layout_cheer, 1);
        viewsWithIds.put(R.id.image_cheer, 2);
        viewsWithIds.put(R.id.label_cheers_count, 3);
        viewsWithIds.put(R.id.layout_attendance, 4);
        viewsWithIds.put(R.id.image_attendance, 5);
        viewsWithIds.put(R.id.label_attendance, 6);
    }

    public CheersAttendanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // A pass pushes nothing to the views; it only clears the dirty bits so hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared here, yet every id with any value is reported as set, and the
        // value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    private CheersAttendanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is called last, so the first rebind is requested once all view fields are assigned.
        invalidateAll();
    }

}
