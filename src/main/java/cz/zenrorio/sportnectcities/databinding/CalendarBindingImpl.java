/*
 * Concrete binding for the calendar layout that resolves four id-mapped child views plus the root
 * from the inflated tree and hands them to CalendarBinding. It accepts one variable, the calendar
 * day item under id 26, through setVariable. Binding passes set no view content, so
 * executeBindings only resets the dirty flags that invalidateAll raises and hasPendingBindings
 * reads.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.sportnect.R;

public class CalendarBindingImpl extends CalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers decide the array index each view lands in, and the private
        // constructor relies on them. For example, the progress bar at slot 4 becomes the first
        // super argument.
        sViewsWithIds.put(R.id.calendar_view, 1);
        sViewsWithIds.put(R.id.current_day_view, 2);
        sViewsWithIds.put(R.id.events_list, 3);
        sViewsWithIds.put(R.id.calendar_progress_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public CalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (com.github.sundeepk.compactcalendarview.CompactCalendarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
        // Returns true only for id 26, after casting the value and passing it to setEventItem. A
        // wrong type under id 26 throws ClassCastException. Any other id leaves the binding
        // untouched and returns false.
        if (26 == variableId) {
            setEventItem((cz.zenrorio.sportnectcities.cards.CardActions.CalendarDayItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // the item is accepted but not bound to any view
    public void setEventItem(@Nullable cz.zenrorio.sportnectcities.cards.CardActions.CalendarDayItem EventItem) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
