/*
 * Binds a group card layout to an IGroup. setGroup stores the group, marks bit 0x1 dirty and
 * requests a rebind. A later executeBindings reads the name, image path and the cheer, invited and
 * joined flags into the name text, logo and indicator panel. Bit 0x2, set by invalidateAll and so
 * on construction, also applies the rounded-corner background to the card container.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.sportnect.R;

public class GroupItemBindingImpl extends GroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_club_item_badges_container, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootLayout;
    @NonNull
    private final android.widget.LinearLayout mCardContainer;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.IndicatorPanelRowView mIndicatorPanel;
    @NonNull
    private final android.widget.TextView mNameView;
    // dirty flags: 0x1 group changed, 0x2 everything invalidated
    private long mDirtyFlags = -1L;

    public GroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are: root at 0, card container at 1, logo at 2, indicator panel at 3, name
        // at 4 and badges container at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (cz.zenrorio.sportnectcities.core.widget.RemoteImageView) bindings[2]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCardContainer = (android.widget.LinearLayout) bindings[1];
        this.mCardContainer.setTag(null);
        this.mIndicatorPanel = (cz.zenrorio.sportnectcities.core.widget.IndicatorPanelRowView) bindings[3];
        this.mIndicatorPanel.setTag(null);
        this.mNameView = (android.widget.TextView) bindings[4];
        this.mNameView.setTag(null);
        this.logoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the flags, leaving only 0x2. The mask 0x3 includes
                // 0x2, so the group views are bound too.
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
        // Id 33 is the only variable accepted, and its value is cast to IGroup, so another type
        // under this id throws ClassCastException. Other ids return false without touching any
        // state.
        if (33 == variableId) {
            setGroup((cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the group before raising 0x1 so the next pass reads the new value.
     * notifyPropertyChanged(33) informs property listeners, and requestRebind schedules
     * executeBindings rather than running it here.
     */
    public void setGroup(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup Group) {
        this.group = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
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
        long dirtyFlags = 0;
        java.lang.String groupImageImagePath = null;
        java.lang.Boolean userInvited = null;
        java.lang.Boolean userFlagJoinedFlag = null;
        boolean groupUserCheers = false;
        cz.zenrorio.sportnectcities.core.newapi.domain.Data<cz.zenrorio.sportnectcities.core.newapi.domain.Image> groupImage = null;
        java.lang.String groupName = null;

        // Snapshot and reset under the lock, so bits set by a setGroup after this point trigger
        // another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup group = this.group;
        // Runs for 0x1 (new group) or 0x2 (full invalidate). For example, dirtyFlags 0x1 after
        // setGroup passes this test but skips the background branch below.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null group every read is skipped, so the name and image path stay null and
            // all three flags end up false.
            if (group != null) {
                // read group.userInvited
                userInvited = group.isUserInvited();
                // read group.userCheers
                groupUserCheers = group.isUserCheers();
                // read group.image
                groupImage = group.getImage();
                // read group.name
                groupName = group.getName();
                // read group.userJoined
                userFlagJoinedFlag = group.isUserJoined();
            }


            // read safeUnbox(group.userInvited)
            userInvited = androidx.databinding.ViewDataBinding.safeUnbox(userInvited);


            // read safeUnbox(group.userJoined)
            userFlagJoinedFlag = androidx.databinding.ViewDataBinding.safeUnbox(userFlagJoinedFlag);



            // safeUnbox has already turned a null invited or joined flag into false. The path is
            // read only when both the Data wrapper and its data are non-null; otherwise null goes
            // to bindImage.
            if (groupImage != null) {
                cz.zenrorio.sportnectcities.core.newapi.domain.Image groupImageData = groupImage.getData();
                if (groupImageData != null) {
                    // read group.image.data.path
                    groupImageImagePath = groupImageData.getPath();
                }
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidate, resolving the drawable through AppCompatResources
            // with the card container's context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mCardContainer, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mCardContainer.getContext(), R.drawable.bg_round_corner_list_item));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every group change, passing the current values, null or false included, to
            // the adapters. The logo is requested at size LOGO_MD.
            cz.zenrorio.sportnectcities.core.widget.IndicatorPanelRowView.bindCheer(this.mIndicatorPanel, groupUserCheers);
            cz.zenrorio.sportnectcities.core.widget.IndicatorPanelRowView.bindInvited(this.mIndicatorPanel, userInvited);
            cz.zenrorio.sportnectcities.core.widget.IndicatorPanelRowView.bindJoined(this.mIndicatorPanel, userFlagJoinedFlag);
            TextViewBindingAdapter.setText(this.mNameView, groupName);
            cz.zenrorio.sportnectcities.core.widget.RemoteImageView.bindImage(this.logoView, groupImageImagePath, cz.zenrorio.sportnectcities.core.enums.ImageSize.LOGO_MD);
        }
    }

}
