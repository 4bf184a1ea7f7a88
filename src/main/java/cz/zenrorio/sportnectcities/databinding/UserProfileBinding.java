/*
 * Concrete UserBinding that shows one User in a profile header: email, full name, avatar image and
 * a circular photo button. setUser stores the user, marks bit 1 dirty and requests a rebind.
 * executeBindings reads the user's fields, derives visibilities and pushes them to the views
 * whenever the user changed or a full rebind is pending. The two views registered in the static id
 * table are mapped but not written here.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.zenrorio.sportnectcities.core.enums.ImageSize;
import cz.zenrorio.sportnectcities.core.mvvmview.circlephotoview.CircleUserPhotoButtonView;
import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.Image;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.widget.RemoteImageView;
import cz.sportnect.R;

public class UserProfileBinding extends UserBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Only two ids need a table; the other slots are filled from the layout's binding tags, which
     * the constructor then clears.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    private final LinearLayout userInfoLayout;
    /**
     * Starts with all bits set, so a rebind reads as pending before invalidateAll.
     */
    private long dirtyFlags = -1L;

    public UserProfileBinding(@Nullable DataBindingComponent context, @NonNull View root) {
        // Eight slots: the root at 0, tagged views at 1 to 5, and the two table entries at 6 and
        // 7.
        this(context, root, ViewDataBinding.mapBindings(context, root, 8, includedLayouts, viewIds));
    }

    private UserProfileBinding(DataBindingComponent context, View root, Object[] args) {
        // Cast types follow the slot order: args[6] and args[7] come from the id table, and
        // args[0] is the RelativeLayout root. args[2], kept by this class, is the user info
        // layout.
        super(context, root, 0, (View) args[6], (LinearLayout) args[7], (RelativeLayout) args[0], (TextView) args[4], (RemoteImageView) args[1], (TextView) args[3], (CircleUserPhotoButtonView) args[5]);
        this.userInfoLayout = (LinearLayout) args[2];
        // Each tagged view has its binding tag cleared once mapped, so the metadata does not stay
        // on it.
        this.userInfoLayout.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.nameView.setTag((Object) null);
        this.photoView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.photoButton.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setUser(@Nullable User user) {
        this.user = user;
        synchronized (this) {
            // Bit 1 marks the user as changed; invalidateAll uses bit 2, and both pass the mask 3
            // used in executeBindings.
            this.dirtyFlags |= 1L;
        }

        // Same id that setVariable routes to setUser.
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear under the lock, so a concurrent setUser schedules a new pass instead
            // of being dropped.
            this.dirtyFlags = 0L;
        }
        User user = this.user;
        // Non-zero when bit 1 (user set) or bit 2 (full rebind) is pending.
        long dirtyUser = dirtyFlags & 3L;
        String email = null;
        String fullName = null;
        String avatarPath = null;
        // 0 is View.VISIBLE, and the 8 used below is View.GONE.
        int userNullVisibility = 0;
        int emailVisibility = 0;
        int fullNameVisibility = 0;
        // views are hidden (GONE) when the value they show is missing
        if (dirtyUser != 0L) {
            Data<Image> image = null;
            // A null user leaves email, full name and image null, so the avatar path stays null
            // and all three visibility values computed below become GONE.
            if (user != null) {
                email = user.getEmail();
                image = user.getImage();
                fullName = user.getFullName();
            }

            boolean userIsNull = user == null;
            if (dirtyUser != 0L) {
                if (userIsNull) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            boolean emailIsNull = email == null;
            boolean fullNameIsNull = fullName == null;
            // Example: a user with an email but no full name gives 0 here, 0 for the email and 8
            // for the name. The info layout, photo and email then show, and the full-name text is
            // hidden.
            userNullVisibility = userIsNull ? 8 : 0;
            if ((dirtyFlags & 3L) != 0L) {
                if (emailIsNull) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (fullNameIsNull) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // The image is wrapped in Data; a null wrapper or a null payload leaves avatarPath
            // null.
            Image imageData = null;
            if (image != null) {
                imageData = image.getData();
            }

            emailVisibility = emailIsNull ? 8 : 0;
            if (fullNameIsNull) {
                fullNameVisibility = 8;
            }

            if (imageData != null) {
                avatarPath = imageData.getPath();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.userInfoLayout.setVisibility(userNullVisibility);
            // The email goes into nameView and the full name into subtitleView.
            TextViewBindingAdapter.setText(this.nameView, email);
            this.nameView.setVisibility(emailVisibility);
            this.photoView.setVisibility(userNullVisibility);
            // Loads the avatar at the AVATAR_LG size; with no image the call receives a null path.
            RemoteImageView.bindImage(this.photoView, avatarPath, ImageSize.AVATAR_LG);
            TextViewBindingAdapter.setText(this.subtitleView, fullName);
            this.subtitleView.setVisibility(fullNameVisibility);
            // Receives the user object itself, including null.
            CircleUserPhotoButtonView.bindUser(this.photoButton, user);
        }

    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still satisfies the mask 3, so a full invalidate rewrites every view
            // from the current user.
            this.dirtyFlags = 2L;
        }

        super.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (54 == variableId) {
            this.setUser((User) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    static {
        includedLayouts = null;
        viewIds.put(R.id.header_top_background, 6);
        viewIds.put(R.id.my_calendar, 7);
    }
}
