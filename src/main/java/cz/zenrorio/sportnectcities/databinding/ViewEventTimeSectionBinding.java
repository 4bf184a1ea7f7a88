/*
 * Shows or hides an event's time text depending on DateUtils.isSameTimeZone for the event's
 * timezone: when the check returns true the text is hidden. setEvent sets bit 0x1, invalidateAll
 * sets 0x2, and executeBindings reads the timezone, chooses GONE or VISIBLE and applies it to
 * dateView. The two labels and the calendar button are only located for the base class and are not
 * bound here.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.sportnect.R;

public class ViewEventTimeSectionBinding extends EventActionBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no expressions, so they take slots 2 to 4 of the 5-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_event_time, 2);
        sViewsWithIds.put(R.id.label_time_to_start, 3);
        sViewsWithIds.put(R.id.add_calendar_view, 4);
    }

    @NonNull
    private final LinearLayout eventTime;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ViewEventTimeSectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewEventTimeSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order rather than slot order: slot
        // 4, then 2, 1 and 3.
        super(bindingComponent, root, 0
            , (cz.zenrorio.sportnectcities.core.widget.ActionButtonView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.dateView.setTag(null);
        // Slot 0 is the root LinearLayout, kept privately so its tag can be cleared.
        this.eventTime = (android.widget.LinearLayout) bindings[0];
        this.eventTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 mask, so the visibility is computed on the first pass.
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
        // Id 19 maps to the event; any other id is rejected.
        if (19 == variableId) {
            setEvent((cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent Event) {
        this.event = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent eventEvent = event;
        java.lang.String eventEventTimezone = null;
        boolean utilDateUtilsIsSameTimeZoneEventEventTimezone = false;
        int dateTimeTextVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null event leaves the timezone null, and that null is still passed to
                // isSameTimeZone.
                if (eventEvent != null) {
                    // read event.timezone
                    eventEventTimezone = eventEvent.getTimezone();
                }


                // read DateUtils.isSameTimeZone(event.timezone)
                utilDateUtilsIsSameTimeZoneEventEventTimezone = cz.zenrorio.sportnectcities.core.util.DateUtils.isSameTimeZone(eventEventTimezone);
            // Bits 0x4 and 0x8 record which branch was taken, on the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(utilDateUtilsIsSameTimeZoneEventEventTimezone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read DateUtils.isSameTimeZone(event.timezone) ? View.GONE : View.VISIBLE
                dateTimeTextVisibility = ((utilDateUtilsIsSameTimeZoneEventEventTimezone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: when isSameTimeZone returns true, dateView gets GONE; any other result gives
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.dateView.setVisibility(dateTimeTextVisibility);
        }
    }
    
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): DateUtils.isSameTimeZone(event.timezone) is false
        flag 3 (0x8L): DateUtils.isSameTimeZone(event.timezone) is true
    flag mapping end*/
}
