package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cz.zenrorio.sportnectcities.core.enums.ImageSize;
import cz.zenrorio.sportnectcities.core.newapi.domain.Images;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ITypeGroup;
import cz.zenrorio.sportnectcities.core.widget.RemoteImageView;
import cz.zenrorio.sportnectcities.core.widget.TopRoundedRemoteImageView;
import cz.sportnect.R;

/**
 * Binds a group or sport place card of a list: the cover image on top, and the included bottom
 * layout with the name, sports and buttons, which gets the same item.
 */
public class GroupCoverBinding extends TopImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Three binding slots: the root at 0, the cover image at 1 and the include at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root (index 0) holds the include, which is stored at binding slot 2.
        sIncludes.setIncludes(0, new String[] {"view_group_list_item_bottom"},
                new int[] {2},
                new int[] {R.layout.view_group_list_item_bottom});
    }
    // views
    @NonNull
    private final LinearLayout mRoot;
    /**
     * Bits: 0x1 is a change in the include, 0x2 a new item and 0x4 a full invalidation. Mask 0x6
     * is "new item or full".
     */
    private long mDirtyFlags = -1L;

    public GroupCoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GroupCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included binding, local field 0.
        super(bindingComponent, root, 1
            , (GroupListBinding) bindings[2]
            , (TopRoundedRemoteImageView) bindings[1]
            );
        // Marks the include as contained, so its rebind requests go through this binding.
        setContainedBinding(this.groupHeader);
        this.topImage.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // A full invalidation also resets the include, so both redraw in the same pass.
        groupHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too.
        return groupHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setTypeGroup((ITypeGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private ITypeGroup mTypeGroup;

    /**
     * Groups and sport places both come as ITypeGroup.
     */
    public void setTypeGroup(@Nullable ITypeGroup typeGroup) {
        this.mTypeGroup = typeGroup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so both observe under one owner.
        groupHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change of the include (field id 0) is taken. Returning true
                // asks the base for a rebind.
                if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ITypeGroup typeGroup = mTypeGroup;
        Images typeGroupImages = null;
        String typeGroupImagesHeader = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null item or null images leave the cover URL null.
            if (typeGroup != null) {
                typeGroupImages = typeGroup.getImages();
            }
            if (typeGroupImages != null) {
                typeGroupImagesHeader = typeGroupImages.getHeader();
            }
        }
        // Set only on a full invalidation, since the expanded state does not depend on the item.
        if ((dirtyFlags & 0x4L) != 0) {
            // Cards in a list show the full header, like the group rows.
            this.groupHeader.setExpanded(true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The include gets the same item, including null.
            this.groupHeader.setTypeGroup(typeGroup);
            RemoteImageView.bindImage(this.topImage, typeGroupImagesHeader, ImageSize.COVER);
        }
        // Runs the include's pending bindings after it got the new item, so it binds that item in
        // this pass.
        executeBindingsOn(groupHeader);
    }
}
