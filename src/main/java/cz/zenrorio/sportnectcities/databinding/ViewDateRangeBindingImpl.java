/*
 * Shows a start date and an end date as text in two TextViews. setStartDate and setEndDate each
 * store a Date and mark their own dirty bit. executeBindings then formats only the side that
 * changed, or both after invalidateAll, using the date_format_pattern resource through DateUtils,
 * and it falls back to the date_blank resource for a null date.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.zenrorio.sportnectcities.core.util.DateUtils;
import cz.sportnect.R;

import java.util.Date;

public class ViewDateRangeBindingImpl extends DateRangeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both maps are null, so all three views (the root at slot 0 and the two TextViews at
        // slots 1 and 2) are found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewDateRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewDateRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.startText.setTag(null);
        this.endText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the end date and id 14 the start date, and any other id returns false.
        if (15 == variableId) {
            setEndDate((java.util.Date) variable);
        }
        else if (14 == variableId) {
            setStartDate((java.util.Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEndDate(@Nullable java.util.Date EndDate) {
        this.endDate = EndDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setStartDate(@Nullable java.util.Date StartDate) {
        this.startDate = StartDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date endDate = this.endDate;
        Date startDate = this.startDate;
        boolean endDateNotNull = false;
        boolean startDateNotNull = false;

        // 0x5 means the end date changed or everything was invalidated, and the null or non-null
        // result is kept as bit 0x20 or 0x40.
        if ((dirtyFlags & 0x5L) != 0) {
                endDateNotNull = endDate != null;
                if (endDateNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                startDateNotNull = startDate != null;
                if (startDateNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        // Formatting runs only for a date that is not null, and the pattern is read from the
        // view's resources on each pass.
        String endDateFormatted = (dirtyFlags & 0x40L) != 0
                ? DateUtils.formatWithPattern(endDate, endText.getResources().getString(R.string.date_format_pattern))
                : null;
        String startDateText = (dirtyFlags & 0x10L) != 0
                ? DateUtils.formatWithPattern(startDate, startText.getResources().getString(R.string.date_format_pattern))
                : null;
        // Example: after setStartDate(null) only 0x2 is set, so startText gets date_blank and the
        // end half is skipped, leaving endText unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
                if (!startDateNotNull) {
                        startDateText = startText.getResources().getString(R.string.date_blank);
                }
        }
        else {
                startDateText = null;
        }
        String endDateText = null;
        if ((dirtyFlags & 0x5L) != 0) {
                endDateText = endDateNotNull ? endDateFormatted : endText.getResources().getString(R.string.date_blank);
        }
        // Each TextView is written only when its own date bit or the invalidate-all bit is set.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.startText, startDateText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.endText, endDateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): endDate
        flag 1 (0x2L): startDate
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): startDate null
        flag 4 (0x10L): startDate not null
        flag 5 (0x20L): endDate null
        flag 6 (0x40L): endDate not null
    flag mapping end*/
}
