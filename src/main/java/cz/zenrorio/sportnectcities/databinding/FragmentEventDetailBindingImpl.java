/*
 * Binds the event-detail fragment layout to an IEvent and a refreshing flag, and hosts an included
 * header binding that receives the same event. Each setter stores its value, sets its bit in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes and
 * clears those bits, decides which one of the content container or the message view to show, and
 * passes the event down to the header. The header is also a registered child, so its pending
 * state, invalidation and lifecycle owner follow this binding.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;

public class FragmentEventDetailBindingImpl extends EventBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 (the collapsing toolbar) holds the included header layout, which mapBindings
        // places in slot 4 of the ten-entry bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"view_event_detail_header"},
            new int[] {4},
            new int[] {cz.sportnect.R.layout.view_event_detail_header});
        // Views found by id get the fixed slots 5 to 9, while slots 0 to 3 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.sportnect.R.id.swipe_refresh, 5);
        sViewsWithIds.put(cz.sportnect.R.id.app_bar_layout, 6);
        sViewsWithIds.put(cz.sportnect.R.id.tab_layout, 7);
        sViewsWithIds.put(cz.sportnect.R.id.pager, 8);
        sViewsWithIds.put(cz.sportnect.R.id.animate_view, 9);
    }

    public FragmentEventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to the header
        // binding.
        super(bindingComponent, root, 1
            , 
            (android.widget.ImageView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (cz.zenrorio.sportnectcities.core.widget.SpareMessageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (cz.zenrorio.sportnectcities.databinding.ViewEventDetailHeaderBinding) bindings[4]
            , (cz.zenrorio.sportnectcities.core.NonSwipeableViewPager) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            );
        // Clearing these tags removes the markers that mapBindings read to locate the views.
        this.container.setTag(null);
        this.messageView.setTag(null);
        this.contentLayout.setTag(null);
        // Registers the header as a child binding so that it is tracked and rebound together with
        // this one.
        setContainedBinding(this.headerView);
        this.collapsingToolbar.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit set, so the first executeBindings pass binds every
        // view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own flags, so it must be invalidated separately.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 33 and 12 are the only variables this layout accepts, and any other id returns false
        // without touching state.
        if (33 == variableId) {
            setEvent((cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent) variable);
        }
        else if (12 == variableId) {
            setRefreshing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setRefreshing(@Nullable java.lang.Boolean Refreshing) {
        // The refreshing value is kept in mEnabled, which executeBindings reads back as the
        // refreshing flag.
        this.mEnabled = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((cz.zenrorio.sportnectcities.databinding.ViewEventDetailHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(cz.zenrorio.sportnectcities.databinding.ViewEventDetailHeaderBinding Header, int fieldId) {
        // A header change with field id 0 only marks bit 0x1, and the header itself is rebound
        // through executeBindingsOn at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter call that arrives during
            // binding sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IEvent event = this.mEvent;
        Boolean refreshing = this.mEnabled;
        boolean safeUnboxRefreshing = false;
        boolean notRefreshing = false;

        // 0xe covers event, refreshing and invalidate-all, and a null refreshing value unboxes to
        // false.
        if ((dirtyFlags & 0xeL) != 0) {
                safeUnboxRefreshing = ViewDataBinding.safeUnbox(refreshing);
                if (safeUnboxRefreshing) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                notRefreshing = !safeUnboxRefreshing;
                if (notRefreshing) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
        }
        boolean refreshingOrEventNull = false;
        boolean notRefreshingAndEventNotNull = false;
        if ((dirtyFlags & 0x9000L) != 0) {
                // After the overrides below, refreshingOrEventNull equals refreshing or event ==
                // null, and notRefreshingAndEventNotNull equals not refreshing and event != null.
                refreshingOrEventNull = (dirtyFlags & 0x1000L) != 0 && event == null;
                notRefreshingAndEventNotNull = (dirtyFlags & 0x8000L) != 0 && event != null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (safeUnboxRefreshing) {
                        refreshingOrEventNull = true;
                }
                if (!notRefreshing) {
                        notRefreshingAndEventNotNull = false;
                }
                if (refreshingOrEventNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if (notRefreshingAndEventNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        else {
                refreshingOrEventNull = false;
                notRefreshingAndEventNotNull = false;
        }
        boolean showContainer = false;
        boolean eventIsPrivateMessage = false;
        // Bits 0x20 and 0x400 are only set when an event may be shown, so getIsPrivate is read
        // only when an event exists, and a null result unboxes to false.
        if ((dirtyFlags & 0x420L) != 0) {
                boolean safeUnboxEventIsPrivate = ViewDataBinding.safeUnbox(event != null ? event.getIsPrivate() : null);
                showContainer = (dirtyFlags & 0x20L) != 0 && !safeUnboxEventIsPrivate;
                eventIsPrivateMessage = (dirtyFlags & 0x400L) != 0 && safeUnboxEventIsPrivate;
        }
        int containerVisibility = 0;
        int messageViewVisibility = 0;
        if ((dirtyFlags & 0xeL) != 0) {
                if (!notRefreshingAndEventNotNull) {
                        showContainer = false;
                }
                // the message is shown while refreshing, without an event or for a private event
                boolean showMessage = refreshingOrEventNull || eventIsPrivateMessage;
                dirtyFlags |= showContainer ? 0x80L : 0x40L;
                if ((dirtyFlags & 0xeL) != 0) {
                        dirtyFlags |= showMessage ? 0x200L : 0x100L;
                }
                // showContainer and showMessage are exact complements, so exactly one of the two
                // views is visible; for example, refreshing null, with an event that is present
                // and private, gives a GONE container and a VISIBLE message.
                containerVisibility = showContainer ? View.VISIBLE : View.GONE;
                messageViewVisibility = showMessage ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.container.setVisibility(containerVisibility);
            this.messageView.setVisibility(messageViewVisibility);
        }
        // The header gets the event only when the event changed or everything was invalidated, not
        // when only refreshing changed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.headerView.setEvent(event);
        }
        // Runs the header's own pending bindings after this layout's views have been set.
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): event
        flag 2 (0x4L): refreshing
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
