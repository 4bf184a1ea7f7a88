/*
 * Binds a date-time layout. It finds ten views by id and passes them to DateTimeBinding. Three
 * string variables (date, day and time text) can be set through setVariable. The flag mapping
 * gives each variable its own bit, and invalidateAll uses the next bit, 0x8. executeBindings only
 * resets the pending flags and writes to no view.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.sportnect.R;

public class DateTimeBindingImpl extends DateTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The ids fill slots 1 to 10. Slot 0 is the root, which gives the 11 entries passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.datetime_text, 1);
        sViewsWithIds.put(R.id.datetime_layout, 2);
        sViewsWithIds.put(R.id.datetime_date, 3);
        sViewsWithIds.put(R.id.datetime_day_separator, 4);
        sViewsWithIds.put(R.id.datetime_day, 5);
        sViewsWithIds.put(R.id.datetime_at_separator, 6);
        sViewsWithIds.put(R.id.datetime_at, 7);
        sViewsWithIds.put(R.id.datetime_pipe, 8);
        sViewsWithIds.put(R.id.datetime_time_separator, 9);
        sViewsWithIds.put(R.id.datetime_time, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;

    public DateTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in slot
        // order: at 7, at separator 6, date 3, day 5, day separator 4, layout 2, pipe 8, text 1,
        // time 10 and time separator 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three variable bits 0x1, 0x2 and 0x4. That keeps a full
                // invalidation apart from a change to a single variable.
                mDirtyFlags = 0x8L;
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
        // A false result tells the caller that this binding does not use the given id. A value
        // that is not a String fails the cast with a ClassCastException.
        if (13 == variableId) {
            setDateText((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setDayText((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setTimeText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDateText(@Nullable java.lang.String dateText) {
    }
    public void setDayText(@Nullable java.lang.String dayText) {
    }
    public void setTimeText(@Nullable java.lang.String timeText) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateText
        flag 1 (0x2L): dayText
        flag 2 (0x4L): timeText
    flag mapping end*/
}
