/*
 * Binds an ITypeGroup to a group card: the group's header image goes to logoImage, and the group
 * is also passed to an included bottom layout (GroupListBinding, held as headerInclude). setGroup
 * (variable id 34) sets bit 0x2, a change reported by the include as local field 0 sets bit 0x1,
 * and invalidateAll sets 0x4 and also invalidates the include. executeBindings reads the header
 * image URL, applies the rounded background and expanded state only on a full refresh, hands the
 * group to the include and then always runs the include's pending bindings. hasPendingBindings and
 * setLifecycleOwner are also forwarded to the include.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cz.zenrorio.sportnectcities.core.enums.ImageSize;
import cz.zenrorio.sportnectcities.core.newapi.domain.Images;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ITypeGroup;
import cz.zenrorio.sportnectcities.core.widget.RemoteImageView;
import cz.zenrorio.sportnectcities.core.widget.TopRoundedRemoteImageView;
import cz.sportnect.R;

public class GroupListItemBinding extends TypeGroupBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    static {
        // The include table has 4 slots, the same count as mapBindings uses; the layout at slot 1
        // (contentLayout) contains the view_group_list_item_bottom include, whose binding goes
        // into slot 3.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(1, new String[]{"view_group_list_item_bottom"}
                , new int[]{3}
                , new int[]{R.layout.view_group_list_item_bottom});
    }

    @NonNull
    private final FrameLayout containerFrame;
    @NonNull
    private final LinearLayout contentLayout;
    private long dirtyFlags = -1L;

    public GroupListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    /**
     * Only field id 0 sets bit 0x1 and returns true; every other field id returns false, so no
     * rebind is scheduled for it.
     */
    private boolean onGroupChanged(GroupListBinding GroupListBinding, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public void setGroup(@Nullable ITypeGroup group) {
        this.typeGroup = group;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setGroup((ITypeGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Local field 0 is the included bottom layout binding.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGroupChanged((GroupListBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ITypeGroup group = this.typeGroup;
        String groupImagesHeader = null;
        Images groupImages = null;

        // Mask 0x6 covers setGroup (0x2) and a full refresh (0x4). Bit 0x1 from the include is not
        // in the mask, so a change reported only by the include skips this block and just re-runs
        // the include at the end.
        if ((dirtyFlags & 0x6L) != 0) {

            if (group != null) {
                groupImages = group.getImages();
            }

            // A null group and a group without images both leave the header URL null, and that
            // null is what bindImage receives.
            if (groupImages != null) {
                groupImagesHeader = groupImages.getHeader();
            }
        }
        // Set only on a full refresh, because the expanded state and the background do not depend
        // on the group.
        if ((dirtyFlags & 0x4L) != 0) {
            headerInclude.setExpanded(true);
            ViewBindingAdapter.setBackground(this.contentLayout, AppCompatResources.getDrawable(contentLayout.getContext(), R.drawable.bg_round_corner_list_item));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerInclude.setTypeGroup(group);
            RemoteImageView.bindImage(this.logoImage, groupImagesHeader, ImageSize.COVER);
        }
        // Runs on every pass, whatever the flags, so anything pushed to the include above or
        // changed inside it is applied in the same executeBindings call.
        ViewDataBinding.executeBindingsOn(headerInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so both bindings rebind everything on the next pass.
        headerInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or the included one has been updated with new data but the
     * new values have not been pushed to {@link View}s.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    private GroupListItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the local field count given to ViewDataBinding: the one observed field, the
        // include, arrives in onFieldChange as local field 0.
        super(bindingComponent, view, 1
                , (GroupListBinding) bindings[3]
                , (TopRoundedRemoteImageView) bindings[2]
        );
        // Links the include to this binding as its contained binding.
        setContainedBinding(this.headerInclude);
        this.logoImage.setTag(null);
        this.containerFrame = (FrameLayout) bindings[0];
        this.containerFrame.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }
}
