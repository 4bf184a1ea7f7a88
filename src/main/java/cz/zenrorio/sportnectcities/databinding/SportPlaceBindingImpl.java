/*
 * Concrete binding for the sport facility screen. mapBindings fills eight slots from the root,
 * using the static tables for the id views and the included header, and the constructor casts each
 * slot to its type. Setting facility or emptyState marks a dirty bit and requests a rebind.
 * executeBindings then turns both values into opposite visibilities for the content and message
 * views and passes the facility to the header binding. The header binding is invalidated, checked
 * for pending work and given the lifecycle owner together with this binding.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import cz.zenrorio.sportnectcities.core.NonSwipeableViewPager;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportFacility;
import cz.zenrorio.sportnectcities.core.widget.SpareMessageView;
import cz.sportnect.R;

public class SportPlaceBindingImpl extends SportPlaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eight slots match the count passed to mapBindings. The header layout is included
        // inside slot 3, the collapsing toolbar, and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, 
            new String[] {"view_sport_place_header"},
            new int[] {4},
            new int[] {R.layout.view_sport_place_header});
        // Slots 5 to 7 given here must match the casts to AppBarLayout, TabLayout and
        // NonSwipeableViewPager in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.pager, 7);
    }

    public SportPlaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SportPlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the header binding that onFieldChange handles
        // as field 0.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (SpareMessageView) bindings[1]
            , (NonSwipeableViewPager) bindings[7]
            , (ViewSportPlaceHeaderBinding) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            , (TabLayout) bindings[6]
            , (CollapsingToolbarLayout) bindings[3]
            );
        // Clears the tags of the views in slots 0 to 3 now that they are held in fields.
        this.contentLayout.setTag(null);
        this.messageView.setTag(null);
        setContainedBinding(this.headerBinding);
        this.refreshLayout.setTag(null);
        this.collapsingToolbar.setTag(null);
        setRootTag(root);
        // Sets the all-values bit 0x8, so the first executeBindings sets both visibilities and the
        // header facility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so its own first pass runs when executeBindingsOn reaches
        // it.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Routes id 33 to setFacility and id 12 to setEmptyState, the same ids those setters notify;
     * any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setFacility((ISportFacility) variable);
        }
        else if (12 == variableId) {
            setEmptyState((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFacility(@Nullable ISportFacility Facility) {
        this.facility = Facility;
        synchronized(this) {
            // Bit 0x2 marks a facility change; it belongs to both the visibility mask 0xe and the
            // header mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setEmptyState(@Nullable Boolean EmptyState) {
        this.emptyState = EmptyState;
        synchronized(this) {
            // Bit 0x4 marks an empty-flag change; it is in the visibility mask 0xe but not in the
            // header mask 0xa.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((ViewSportPlaceHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(ViewSportPlaceHeaderBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so setters that run during the pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ISportFacility facility = this.facility;
        Boolean emptyState = this.emptyState;
        boolean androidxDatabindingViewDataBindingSafeUnboxEmptyState = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEmptyStateNot = false;
        boolean facilityNullEmptyState = false;
        boolean facilityNotNullAndroidxDatabindingViewDataBindingSafeUnboxEmptyStateNot = false;
        // message is shown when the state is empty or no facility is set
        boolean showMessage = true;
        int contentLayoutVisibility = View.VISIBLE;
        int messageViewVisibility = View.VISIBLE;

        if ((dirtyFlags & 0xeL) != 0) {
                // safeUnbox turns a null emptyState into false, so a missing flag counts as not
                // empty.
                androidxDatabindingViewDataBindingSafeUnboxEmptyState = ViewDataBinding.safeUnbox(emptyState);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEmptyState) {
                        // Bits 0x100 and 0x200 record whether emptyState is false or true, and
                        // 0x800 and 0x400 record the same for its negation, so later branches can
                        // test them.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                androidxDatabindingViewDataBindingSafeUnboxEmptyStateNot = !androidxDatabindingViewDataBindingSafeUnboxEmptyState;
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEmptyStateNot) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0x900L) != 0) {
                // Example: with emptyState null and a facility set, the flags get 0x100 and 0x800,
                // so facilityNullEmptyState is false and the not-null flag is true.
                facilityNullEmptyState = ((dirtyFlags & 0x100L) != 0) && facility == null;
                facilityNotNullAndroidxDatabindingViewDataBindingSafeUnboxEmptyStateNot = ((dirtyFlags & 0x800L) != 0) && facility != null;
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The message shows when the state is empty or the facility is null, and the
                // content shows only when the state is not empty and a facility is set, so the two
                // are always opposite.
                if (!androidxDatabindingViewDataBindingSafeUnboxEmptyState) {
                    showMessage = facilityNullEmptyState;
                }
                if (!androidxDatabindingViewDataBindingSafeUnboxEmptyStateNot) {
                    facilityNotNullAndroidxDatabindingViewDataBindingSafeUnboxEmptyStateNot = false;
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(showMessage) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(facilityNotNullAndroidxDatabindingViewDataBindingSafeUnboxEmptyStateNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                messageViewVisibility = ((showMessage) ? (View.VISIBLE) : (View.GONE));
                contentLayoutVisibility = ((facilityNotNullAndroidxDatabindingViewDataBindingSafeUnboxEmptyStateNot) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both views update only when a value changed or a full invalidate is pending; a
            // header-only change (0x1) leaves them as they are.
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.messageView.setVisibility(messageViewVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The header receives the facility, null included, on a facility change or a full
            // pass.
            this.headerBinding.setSportFacility(facility);
        }
        // Runs the header binding's pending work after this binding's own updates.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
