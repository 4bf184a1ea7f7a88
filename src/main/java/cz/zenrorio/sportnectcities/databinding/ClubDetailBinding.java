/*
 * Binds the club detail screen: it maps the inflated view tree into ten slots and turns four
 * variables (group, parent group, a visibility flag and divisions) into view state. Each setter
 * stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits, passes group, parent group and divisions into the included groupDetail
 * header binding, and chooses which of contentLayout and emptyState is shown. The header binding
 * is nested, so invalidation, pending checks, the lifecycle owner and execution are all forwarded
 * to it, and its own changes come back through onFieldChange.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.sportnect.R;

public class ClubDetailBinding extends ToolbarLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 3 (the collapsing toolbar layout) includes the view_club_detail_header layout,
        // whose binding lands in slot 4 and becomes groupDetail.
        sIncludes.setIncludes(3,
                new String[] {"view_club_detail_header"},
                new int[] {4},
                new int[] {R.layout.view_club_detail_header});
        // These views are found by id rather than by binding tag, each at its slot in the bindings
        // array: swipe refresh 5, app bar 6, tabs 7, pager 8, animate view 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.pager, 8);
        sViewsWithIds.put(R.id.animate_view, 9);
    }

    /**
     * Bits of pending work: 0x1 header change, 0x2 group, 0x4 parentGroup, 0x8 visible flag, 0x10
     * divisions, 0x20 full invalidate. It starts with every bit set, and the constructor's
     * invalidateAll replaces that with 0x20.
     */
    private long mDirtyFlags = -1L;
    public ClubDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the ten-slot array that the private
        // constructor casts into the superclass fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ClubDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the groupDetail header,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[9]
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (cz.zenrorio.sportnectcities.databinding.GroupDetailBaseBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (cz.zenrorio.sportnectcities.core.widget.SpareMessageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (cz.zenrorio.sportnectcities.core.NonSwipeableViewPager) bindings[8]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
        );
        // Registers the header as contained, so its rebind requests go through this binding rather
        // than being scheduled on their own.
        setContainedBinding(this.groupDetail);
        // Clears the tags mapBindings used to find these views; setRootTag then stores this
        // binding on the root view so it can be looked up from there.
        this.contentLayout.setTag(null);
        this.emptyState.setTag(null);
        this.snapshotSource.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so the next pass pushes
                // all values and sets both visibilities.
                mDirtyFlags = 32L;
        }
        // The header is invalidated as well, so its own bindings also rerun on the next pass.
        groupDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header can have pending work even when this binding has none, so it is checked too.
        if (groupDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 24, 12 and 18 go to the matching setters, and any other id returns false. A value
        // of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setGroup((cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup) variable);
        }
        else if (24 == variableId) {
            setParentGroup((cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup) variable);
        }
        else if (12 == variableId) {
            setVisibleFlag((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setDivisions((java.util.List<cz.zenrorio.sportnectcities.core.newapi.domain.DivisionTreeItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the field, set its own dirty bit under the lock,
     * notify observers of its property id, then request a rebind. The view work waits for
     * executeBindings.
     */
    public void setGroup(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup Group) {
        this.group = Group;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setParentGroup(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup ParentGroup) {
        this.parentGroup = ParentGroup;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setVisibleFlag(@Nullable java.lang.Boolean VisibleFlag) {
        this.visible = VisibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setDivisions(@Nullable java.util.List<cz.zenrorio.sportnectcities.core.newapi.domain.DivisionTreeItem> Divisions) {
        this.divisions = Divisions;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the header binding so both observe with the same lifecycle.
        groupDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cz.zenrorio.sportnectcities.databinding.GroupDetailBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.zenrorio.sportnectcities.databinding.GroupDetailBaseBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change. It sets bit 0x1, which makes hasPendingBindings
            // report true, and returning true triggers a rebind; every other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called while the views
            // are being updated marks fresh work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup group = this.group;
        cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup parentGroup = this.parentGroup;
        java.lang.Boolean visibleFlag = this.visible;
        java.util.List<cz.zenrorio.sportnectcities.core.newapi.domain.DivisionTreeItem> divisions = this.divisions;
        boolean visibleFlagSafeUnbox = false;
        boolean notVisibleFlag = false;
        boolean hiddenWithParentGroup = false;
        boolean visibleOrNoParentGroup = false;
        boolean parentGroupIsPrivate = false;
        boolean hiddenWithPublicParentGroup = false;
        boolean hiddenWithPrivateParentGroup = false;
        boolean showEmptyState = true;
        boolean showContent = false;
        int emptyStateVisibility = 0;
        int contentLayoutVisibility = 0;

        // the content shows only when hidden under a public parent group, the empty state otherwise
        if ((dirtyFlags & 0x2cL) != 0) {
                // read safeUnbox(visibleFlag)
                visibleFlagSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(visibleFlag);
            // Bits from 0x40 upward live only in this local copy and record which way each boolean
            // went, so later steps know which operands they need. A null visible flag unboxes to
            // false.
            if ((dirtyFlags & 0x2cL) != 0) {
                if(visibleFlagSafeUnbox) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                notVisibleFlag = !visibleFlagSafeUnbox;
            if ((dirtyFlags & 0x2cL) != 0) {
                if(notVisibleFlag) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Both recorded bits (0x80 and 0x10000) are set only when the flag is false, so the
        // parent-group checks run only then and stay false otherwise.
        if ((dirtyFlags & 0x10080L) != 0) {
                hiddenWithParentGroup = ((dirtyFlags & 0x80L) != 0) && ((parentGroup) != (null));
                visibleOrNoParentGroup = ((dirtyFlags & 0x10000L) != 0) && ((parentGroup) == (null));
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                // When the flag is true the outcome is fixed: hiddenWithParentGroup is false and
                // visibleOrNoParentGroup is true, whatever the parent.
                hiddenWithParentGroup = (notVisibleFlag) ? (hiddenWithParentGroup) : (false);
                visibleOrNoParentGroup = (visibleFlagSafeUnbox) ? (true) : (visibleOrNoParentGroup);
            if ((dirtyFlags & 0x2cL) != 0) {
                if(hiddenWithParentGroup) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if(visibleOrNoParentGroup) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // The privacy lookup runs only when the flag is false and a parent exists (0x8000 or
        // 0x1000). A null getIsPrivate() result unboxes to false, so that parent counts as public.
        if ((dirtyFlags & 0x9000L) != 0) {
                parentGroupIsPrivate = androidx.databinding.ViewDataBinding.safeUnbox((parentGroup) != (null) ? parentGroup.getIsPrivate() : null);
                hiddenWithPublicParentGroup = ((dirtyFlags & 0x8000L) != 0) && !parentGroupIsPrivate;
                hiddenWithPrivateParentGroup = ((dirtyFlags & 0x1000L) != 0) && parentGroupIsPrivate;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                // Example: flag false and a parent whose getIsPrivate() is true give bits 0x80,
                // 0x10000, 0x8000 and 0x1000, so parentGroupIsPrivate is true, showEmptyState
                // becomes true and showContent false. With a public parent the two swap, and in
                // every case one of the two views ends up VISIBLE and the other GONE.
                showEmptyState = (visibleOrNoParentGroup) ? (true) : (hiddenWithPrivateParentGroup);
                showContent = (hiddenWithParentGroup) ? (hiddenWithPublicParentGroup) : (false);
            if ((dirtyFlags & 0x2cL) != 0) {
                if(showEmptyState) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if(showContent) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                emptyStateVisibility = (showEmptyState) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                contentLayoutVisibility = (showContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Each mask includes 0x20, so a full invalidate forwards every value; otherwise only the
        // variable that changed is passed to the header.
        if ((dirtyFlags & 0x22L) != 0) {
            groupDetail.setGroup(group);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            groupDetail.setDivisionItems(divisions);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            groupDetail.setParentGroup(parentGroup);
        }
        // Visibility is applied only when the flag, the parent group or the invalidate bit
        // changed, since only those feed the computation.
        if ((dirtyFlags & 0x2cL) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.emptyState.setVisibility(emptyStateVisibility);
        }
        // Runs the header's own bindings after the setters above, so it shows the values just
        // passed in during the same pass.
        executeBindingsOn(groupDetail);
    }
}
