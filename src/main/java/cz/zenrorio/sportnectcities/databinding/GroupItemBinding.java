package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a division row of the cheer dialog: the division's logo and name, and its cheer button
 * for that division.
 */
public class GroupItemBinding extends GroupCheerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.RemoteImageView mLogo;
    @NonNull
    private final android.widget.TextView mName;
    // variables
    @Nullable
    private cz.zenrorio.sportnectcities.core.newapi.domain.Group mGroup;
    /**
     * Bit 0x1 is a new group and 0x2 a full invalidation. Mask 0x3 rebinds on either.
     */
    private long mDirtyFlags = -1L;

    public GroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, logo, name, and the cheer button at 3, which the base keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cz.zenrorio.sportnectcities.core.mvvmview.circlecheerview.CircleCheerButtonView) bindings[3]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLogo = (cz.zenrorio.sportnectcities.core.widget.RemoteImageView) bindings[1];
        this.mLogo.setTag(null);
        this.mName = (android.widget.TextView) bindings[2];
        this.mName.setTag(null);
        // The base stored the cheer button, so its mapping tag is cleared here with the others.
        this.cheerButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setGroup((cz.zenrorio.sportnectcities.core.newapi.domain.Group) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the group, marks bit 0x1 and schedules a rebind. The views change on the next
     * executeBindings.
     */
    public void setGroup(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.Group group) {
        this.mGroup = group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
        cz.zenrorio.sportnectcities.core.newapi.domain.Group group = mGroup;
        java.lang.String groupName = null;
        java.lang.String groupLogo = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null group leaves the name and logo null, which clears both views.
            if (group != null) {
                groupName = group.getName();
                // A group without images gets a null logo URL.
                if (group.getImages() != null) {
                    groupLogo = group.getImages().getLogo();
                }
            }
            cz.zenrorio.sportnectcities.core.widget.RemoteImageView.bindImage(this.mLogo, groupLogo, cz.zenrorio.sportnectcities.core.enums.ImageSize.LOGO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mName, groupName);
            // The button receives the group itself, null included.
            cz.zenrorio.sportnectcities.core.mvvmview.circlecheerview.CircleCheerButtonView.bindSportnectEntity(this.cheerButton, group);
        }
    }
}
