/*
 * Drives a user profile screen: it switches between a content layout and a spare-message view, and
 * forwards the user to an included header binding. The header at slot 4 is a child binding,
 * observed as local field 0 and registered with setContainedBinding. Its changes, invalidation,
 * pending state, lifecycle owner and executeBindings therefore all follow from this parent. Which
 * view is visible depends on two inputs: the showHeader value, stored in enabled, and whether user
 * is null.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.sportnect.R;

public class FragmentProfileBinding extends UserProfileBinding2 {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at slot 3 contains one include of view_profile_header, whose binding lands in
        // slot 4. The 8 is the size of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, new String[] {"view_profile_header"},
                new int[] {4},
                new int[] {R.layout.view_profile_header});
        // The app bar, tab layout and pager have ids but no expressions, so they take slots 5 to
        // 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.pager, 7);
    }

    /**
     * The header binding is given the same lifecycle owner, so its observation runs on the same
     * lifecycle as this parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included UserBinding; the 1 passed to the base constructor is the
        // count of these fields.
        switch (localFieldId) {
            case 0 :
                return onIncludedChanged((cz.zenrorio.sportnectcities.databinding.UserBinding) object, fieldId);
        }
        return false;
    }

      private boolean onIncludedChanged(cz.zenrorio.sportnectcities.databinding.UserBinding includedBinding, int fieldId) {
        // Field id 0 stands for the whole object changing. Only that case sets 0x1, which lies
        // outside the 0xe and 0xc masks, so the next pass just runs the header's own bindings.
        if ((fieldId) == (0)) {
                        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
          return false;
        }

    public FragmentProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills 8 slots: tagged views at 0 to 3, the include at 4, and the id-only
        // views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (cz.zenrorio.sportnectcities.core.widget.SpareMessageView) bindings[1]
            , (cz.zenrorio.sportnectcities.core.NonSwipeableViewPager) bindings[7]
            , (cz.zenrorio.sportnectcities.databinding.UserBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            );
        this.content.setTag(null);
        this.spareMessage.setTag(null);
        // Registers the header as a child so its rebind requests go through this binding.
        setContainedBinding(this.includedBinding);
        this.refreshLayout.setTag(null);
        this.collapsingToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes both 0xe and 0xc, so the visibilities and the header's user are
                // all rewritten. The header is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen also counts as pending when only the header has unapplied changes.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setShowHeader((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setUser((cz.zenrorio.sportnectcities.core.newapi.domain.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored in enabled. Bit 0x2 passes 0xe but not 0xc, so only the visibilities are
     * recomputed and the header's user stays as it is.
     */
    public void setShowHeader(@Nullable java.lang.Boolean ShowHeader) {
        this.enabled = ShowHeader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x4 passes both masks, so the user change updates the visibilities and is also handed to
     * the header.
     */
    public void setUser(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.User User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean profileFragmentEnabled = enabled;
        cz.zenrorio.sportnectcities.core.newapi.domain.User profileViewModelUser = user;
        // safeUnbox turns a null Boolean into false, so an unset showHeader behaves like false.
        boolean androidxDatabindingViewDataBindingSafeUnboxProfileFragmentEnabled = false;
        boolean notShowHeader = false;
        boolean userIsNull = false;
        boolean userIsNotNull = false;
        boolean spareMessageVisible = false;
        boolean contentVisible = false;
        int contentVisibility = 0;
        int spareMessageVisibility = 0;

        if ((dirtyFlags & 0xeL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(profileFragment.enabled)
                androidxDatabindingViewDataBindingSafeUnboxProfileFragmentEnabled = androidx.databinding.ViewDataBinding.safeUnbox(profileFragmentEnabled);
            // The bits 0x10/0x20, and at the next step 0x400/0x800, record the two branches on the
            // local copy. Bit 0x10 and bit 0x800 each decide whether a user null test below is
            // run.
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxProfileFragmentEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(profileFragment.enabled)
                notShowHeader = !androidxDatabindingViewDataBindingSafeUnboxProfileFragmentEnabled;
            if((dirtyFlags & 0xeL) != 0) {
                if(notShowHeader) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // userIsNull is computed only when enabled is false. When enabled is true it stays false,
        // but the spare-message ternary takes its true branch without reading it.
        if ((dirtyFlags & 0x10L) != 0) {

                // read user == null
                userIsNull = (profileViewModelUser) == (null);
        }
        if ((dirtyFlags & 0x800L) != 0) {

                // read user != null
                userIsNotNull = (profileViewModelUser) != (null);
        }
        // Trace: with enabled null or false and user null, the spare message is VISIBLE and
        // content is GONE. With enabled false and a user set, the spare message is GONE and
        // content is VISIBLE. With enabled true, the spare message is VISIBLE and content is GONE
        // whatever the user is.
        if ((dirtyFlags & 0xeL) != 0) {

                // read safeUnbox(profileFragment.enabled) ? true : user == null
                spareMessageVisible = ((androidxDatabindingViewDataBindingSafeUnboxProfileFragmentEnabled) ? (true) : (userIsNull));
                // read !safeUnbox(profileFragment.enabled) ? user != null : false
                contentVisible = ((notShowHeader) ? (userIsNotNull) : (false));
            if((dirtyFlags & 0xeL) != 0) {
                if(spareMessageVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(contentVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                spareMessageVisibility = ((spareMessageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                contentVisibility = ((contentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.content.setVisibility(contentVisibility);
            this.spareMessage.setVisibility(spareMessageVisibility);
        }
        // The mask 0xc covers user and invalidate-all but not showHeader, so toggling the header
        // flag never re-sends the user.
        if ((dirtyFlags & 0xcL) != 0) {

            this.includedBinding.setUser(profileViewModelUser);
        }
        // This runs on every pass, including a pass caused only by bit 0x1, so changes to the
        // header itself get applied.
        executeBindingsOn(includedBinding);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): included binding
        flag 1 (0x2L): showHeader
        flag 2 (0x4L): user
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): safeUnbox(profileFragment.enabled) is false
        flag 5 (0x20L): safeUnbox(profileFragment.enabled) is true
        flag 6 (0x40L): spare message hidden
        flag 7 (0x80L): spare message visible
        flag 8 (0x100L): content hidden
        flag 9 (0x200L): content visible
        flag 10 (0x400L): !safeUnbox(profileFragment.enabled) is false
        flag 11 (0x800L): !safeUnbox(profileFragment.enabled) is true
    flag mapping end*/
}
