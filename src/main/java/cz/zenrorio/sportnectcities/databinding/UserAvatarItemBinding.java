/*
 * Binds a User to a list row, filling the avatar image and the name text from the user and setting
 * the row background on a full invalidation. setUser or setVariable sets a dirty bit and requests
 * a rebind. executeBindings later takes and clears the bits under the instance lock and updates
 * only the views those bits cover. The constructor maps the four views and then calls
 * invalidateAll, so the first pass fills every view.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.sportnect.R;

public class UserAvatarItemBinding extends ViewSportnectionListItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout rowContainer;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.RemoteImageView avatarImage;
    @NonNull
    private final android.widget.TextView nameText;
    /**
     * Bit 0x1 means the user changed and bit 0x2 means a full rebind is due. The field starts with
     * all bits set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public UserAvatarItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root's four views into an array by position, and the private
        // constructor reads them back as indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserAvatarItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowContainer = (android.widget.LinearLayout) bindings[1];
        this.rowContainer.setTag(null);
        this.avatarImage = (cz.zenrorio.sportnectcities.core.widget.RemoteImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending user-only bit is folded into the full
            // rebind. The 0x3 mask in executeBindings still refreshes the user fields when only
            // 0x2 is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34 is handled. Any other id returns false, so the caller knows the value was not
        // applied.
        if (34 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable User User) {
        this.user = User;
        synchronized(this) {
            // Only the user bit is set, so the next pass refreshes the avatar and name but leaves
            // the background alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change triggers a rebind, so edits inside a User show only after setUser or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset together under the lock, so a setUser arriving during
            // this pass sets fresh bits for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String userAvatar = null;
        User user = this.user;
        java.lang.String userFullName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user both strings stay null, so the image is bound with a null url
                // and the name text is cleared.
                if (user != null) {
                    // read user.fullName
                    userFullName = user.getFullName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }
        }
        // The background is applied only on a full invalidation. For example, flags of 0x1 from
        // setUser skip it, while 0x2 from invalidateAll applies it.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowContainer, AppCompatResources.getDrawable(rowContainer.getContext(), R.drawable.bg_white_rounded_list_item));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cz.zenrorio.sportnectcities.core.widget.RemoteImageView.bindImage(this.avatarImage, userAvatar, cz.zenrorio.sportnectcities.core.enums.ImageSize.AVATAR_MD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userFullName);
        }
    }
}
