package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.zenrorio.sportnectcities.core.enums.EventState;
import cz.zenrorio.sportnectcities.core.newapi.domain.AdditionalInfo;
import cz.zenrorio.sportnectcities.core.newapi.domain.Sport;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.core.util.EventDateFormatter;
import cz.zenrorio.sportnectcities.core.widget.IndicatorPanelEventRowView;
import cz.zenrorio.sportnectcities.core.widget.SportsStripeView;

import java.util.List;

/**
 * Binds an event card of a horizontal events row (any event that is not a match): the cancelled
 * status, sports stripe, name, date, organiser and the cheers and attendance indicators. As in the
 * match card, the organiser is hidden when the event belongs to the current group, and a selected
 * card keeps the organiser on one line.
 */
public class EventRowBinding extends SportsStripeBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; all seven slots hold views that have binding expressions: the root,
     * status, stripe, label, date, organiser and indicator panel.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final android.widget.TextView mStatusText;
    @NonNull
    private final android.widget.TextView mDateText;
    @NonNull
    private final android.widget.TextView mOrganiserText;
    @NonNull
    private final IndicatorPanelEventRowView mEventRow;
    /**
     * Starts with every bit set, so everything counts as dirty until the first pass.
     */
    private long mDirtyFlags = -1L;

    public EventRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private EventRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The stripe and label fields live in the base, so they take slots 2 and 3 here and are
        // not assigned below.
        super(bindingComponent, root, 0
            , (SportsStripeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mStatusText = (android.widget.TextView) bindings[1];
        this.mStatusText.setTag(null);
        this.stripe.setTag(null);
        this.label.setTag(null);
        this.mDateText = (android.widget.TextView) bindings[4];
        this.mDateText.setTag(null);
        this.mOrganiserText = (android.widget.TextView) bindings[5];
        this.mOrganiserText.setTag(null);
        this.mEventRow = (IndicatorPanelEventRowView) bindings[6];
        this.mEventRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is the full-rebind bit; 0x1 is the event, 0x2 the group id and 0x4 the
            // selection. Each section below tests a mask that contains 0x8 (0x9, 0xb, 0xc, 0x8),
            // so invalidateAll reruns all of them.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids must match the ones callers pass for event, current group id and selection.
        // Any other id returns false and changes nothing.
        if (34 == variableId) {
            setEvent((IEvent) variable);
        }
        else if (42 == variableId) {
            setCurrentGroupId((java.lang.Integer) variable);
        }
        else if (48 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the event and marks bit 0x1; the views change on the next executeBindings, not
     * here. The setters for group id and selection work the same way.
     */
    public void setEvent(@Nullable IEvent event) {
        this.mEvent = event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setCurrentGroupId(@Nullable java.lang.Integer currentGroupId) {
        this.mCurrentGroupId = currentGroupId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IEvent event = mEvent;
        java.lang.Integer currentGroupId = mCurrentGroupId;
        // A null selection unboxes to false, so an unset card renders as unselected with a
        // two-line organiser.
        boolean selected = ViewDataBinding.safeUnbox(mSelected);

        if ((dirtyFlags & 0x9L) != 0) {
            // With a null event every text is cleared and the stripe is hidden.
            String name = null;
            String formattedDate = null;
            String organiser = null;
            List<Sport> sports = null;
            boolean canceled = false;
            if (event != null) {
                name = event.getName();
                // A cancelled event shows the status text and hides the stripe even when it has
                // sports.
                canceled = EventState.fromId(event.getStateId()) == EventState.CANCELED;
                if (event.getSports() != null) {
                    sports = event.getSports().getData();
                }
                AdditionalInfo additionalInfo = event.getAdditionalInfo() != null ? event.getAdditionalInfo().getData() : null;
                if (additionalInfo != null) {
                    formattedDate = additionalInfo.getFormattedDate();
                    // The group path wins; the organiser name is the fallback.
                    organiser = EventDateFormatter.groupPathText(additionalInfo.getOrganiserGroupPath());
                    if (organiser == null) {
                        organiser = additionalInfo.getOrganiser();
                    }
                }
            }
            this.mStatusText.setVisibility(canceled ? View.VISIBLE : View.GONE);
            this.stripe.setVisibility(sports == null || canceled ? View.GONE : View.VISIBLE);
            // Called even while the stripe is hidden, and possibly with a null list, so the stripe
            // never keeps the sports of a previous event.
            SportsStripeView.bindSports(this.stripe, sports);
            TextViewBindingAdapter.setText(this.label, name);
            TextViewBindingAdapter.setText(this.mDateText, formattedDate);
            this.mDateText.setVisibility(formattedDate == null ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.mOrganiserText, organiser);
            IndicatorPanelEventRowView.bindEvent(this.mEventRow, event);
        }
        // Mask 0xb reruns on a new event as well as a new group id, because the check needs both.
        if ((dirtyFlags & 0xbL) != 0) {
            // Naming the organiser would repeat the group being viewed.
            boolean organisedByCurrentGroup = currentGroupId != null && event != null
                    && currentGroupId.equals(event.getOrganisedByGroupId());
            // INVISIBLE keeps the organiser's space, so the card layout does not shift when it is
            // hidden.
            this.mOrganiserText.setVisibility(organisedByCurrentGroup ? View.INVISIBLE : View.VISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A selected card shows the organiser on one line, an unselected one on two.
            this.mOrganiserText.setLines(selected ? 1 : 2);
            this.mOrganiserText.setSingleLine(selected);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind; variable changes never reset the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mRoot, androidx.appcompat.content.res.AppCompatResources.getDrawable(mRoot.getContext(), cz.sportnect.R.drawable.bg_list_item_rounded));
        }
    }
}
