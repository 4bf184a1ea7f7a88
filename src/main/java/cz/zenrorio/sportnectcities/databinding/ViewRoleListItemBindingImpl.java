package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows a roster position's name, its attendee count against an optional limit, a surplus marker,
 * and an icon when there is a description.
 */
public class ViewRoleListItemBindingImpl extends RosterPositionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so all five slots come from bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView countText;
    @NonNull
    private final android.widget.TextView differenceText;

    public ViewRoleListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewRoleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            );
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        this.differenceText = (android.widget.TextView) bindings[3];
        this.differenceText.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Together with 0x1 (position), the mask 0x3 covers
                // every change.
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
        if (46 == variableId) {
            setRosterPosition((cz.zenrorio.sportnectcities.core.newapi.domain.RosterPosition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRosterPosition(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.RosterPosition RosterPosition) {
        this.position = RosterPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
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
        cz.zenrorio.sportnectcities.core.newapi.domain.RosterPosition rosterPosition = this.position;
        java.lang.String rosterPositionDescription = null;
        java.lang.Integer rosterPositionLimit = null;
        java.lang.String rosterPositionName = null;
        java.lang.Integer rosterPositionAttendeesCount = null;
        boolean rosterPositionHasDescription = false;
        boolean rosterPositionHasLimit = false;
        boolean descriptionNotEmpty = false;
        boolean showDifference = false;
        boolean countAtLimit = false;
        java.lang.String differenceTextText = null;
        java.lang.String limitSuffix = null;
        int iconVisibility = 0;
        int differenceTextVisibility = 0;

        // Bits above 0x2 are never stored in mDirtyFlags. They are set only on the local copy, to
        // record which branch of each condition this pass still has to evaluate.
        if ((dirtyFlags & 0x3L) != 0) {
            if (rosterPosition != null) {
                rosterPositionDescription = rosterPosition.getDescription();
                rosterPositionLimit = rosterPosition.getLimit();
                rosterPositionName = rosterPosition.getName();
            }
            rosterPositionHasDescription = rosterPositionDescription != null;
            rosterPositionHasLimit = rosterPositionLimit != null;
            if (rosterPositionHasDescription) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if (rosterPositionHasLimit) {
                    // With a limit, the branches that need the attendee count and the "/limit"
                    // suffix are marked. Without one, only their fallback branches are marked.
                    dirtyFlags |= 0x8L | 0x80L | 0x8000L | 0x20000L;
            }
            else {
                    dirtyFlags |= 0x4L | 0x40L | 0x4000L | 0x10000L;
            }
        }
        // 0x8088 gathers the limit branches, so the attendee count is fetched here only when a
        // limit exists. safeUnbox turns a null Integer into 0.
        if ((dirtyFlags & 0x8088L) != 0) {
            if (rosterPosition != null) {
                rosterPositionAttendeesCount = rosterPosition.getAttendeesCount();
            }
            int limitValue = androidx.databinding.ViewDataBinding.safeUnbox(rosterPositionLimit);
            int attendeesCountValue = androidx.databinding.ViewDataBinding.safeUnbox(rosterPositionAttendeesCount);
            // Example: a limit of 10 with 12 attendees gives "(+2)".
            if ((dirtyFlags & 0x80L) != 0) {
                // surplus of attendees over the limit
                differenceTextText = "(+" + (attendeesCountValue - limitValue) + ")";
            }
            // The difference is shown only when the count is above the limit. A count equal to the
            // limit shows nothing.
            showDifference = (dirtyFlags & 0x8L) != 0 && limitValue < attendeesCountValue;
            countAtLimit = (dirtyFlags & 0x8000L) != 0 && attendeesCountValue > limitValue;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Example: a limit of 10 gives "/10".
            limitSuffix = "/" + rosterPositionLimit;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The icon shows only for a non-null, non-empty description.
            descriptionNotEmpty = !(rosterPositionDescription != null ? rosterPositionDescription.isEmpty() : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // without a limit neither the difference nor the "/limit" part is shown
            if (!rosterPositionHasLimit) {
                showDifference = false;
                differenceTextText = "";
                countAtLimit = false;
                limitSuffix = "";
            }
            if (!rosterPositionHasDescription) {
                descriptionNotEmpty = false;
            }
            // These bits decide which operand of the later ternaries gets evaluated in this pass.
            dirtyFlags |= showDifference ? 0x2000L : 0x1000L;
            dirtyFlags |= descriptionNotEmpty ? 0x20L : 0x10L;
            dirtyFlags |= countAtLimit ? 0x200L : 0x100L;
            differenceTextVisibility = showDifference ? android.view.View.VISIBLE : android.view.View.GONE;
            iconVisibility = descriptionNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Without a limit, the count is read straight from the position. Example: 7 attendees and
        // no limit gives "7"; 12 attendees with a limit of 10 gives "10/10".
        java.lang.Integer displayedCount = (dirtyFlags & 0x100L) != 0 && rosterPosition != null ? rosterPosition.getAttendeesCount() : rosterPositionAttendeesCount;
        if ((dirtyFlags & 0x3L) != 0) {
            // over the limit the count text shows the limit itself
            java.lang.String countTextText = (countAtLimit ? rosterPositionLimit : displayedCount) + limitSuffix;
            this.icon.setVisibility(iconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextText);
            this.differenceText.setVisibility(differenceTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.differenceText, differenceTextText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, rosterPositionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rosterPosition
        flag 1 (0x2L): null
    flag mapping end*/
}
