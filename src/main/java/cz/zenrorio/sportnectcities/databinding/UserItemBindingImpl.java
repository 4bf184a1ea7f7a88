/*
 * Shows a user row made of an avatar, a full name, a friendship status text and two buttons whose
 * texts and visibility come from FriendshipHelper. setUser, also reached through setVariable with
 * id 34, stores the user, sets dirty bit 0x1 and schedules a rebind; invalidateAll sets bit 0x2.
 * executeBindings applies the fixed background and button text appearances only when bit 0x2 is
 * set, and it recomputes every user-dependent value when either bit is set. A plain setUser call
 * therefore never repeats the static styling.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cz.zenrorio.sportnectcities.core.enums.ImageSize;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.util.FriendshipHelper;
import cz.zenrorio.sportnectcities.core.widget.ButtonLoadingableView;
import cz.zenrorio.sportnectcities.core.widget.RemoteImageCircleView;
import cz.sportnect.R;

public class UserItemBindingImpl extends ButtonPairBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.RemoteImageCircleView avatarView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView valueView;

    public UserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are filled without an id map: 0 root FrameLayout, 1 LinearLayout, 2 avatar,
        // 3 name, 4 status text, 5 positive button, 6 negative button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the negative button from slot 6 before the positive one from slot
        // 5, so the argument order does not follow the slot order.
        super(bindingComponent, root, 0
            , (cz.zenrorio.sportnectcities.core.widget.ButtonLoadingableView) bindings[6]
            , (cz.zenrorio.sportnectcities.core.widget.ButtonLoadingableView) bindings[5]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.avatarView = (cz.zenrorio.sportnectcities.core.widget.RemoteImageCircleView) bindings[2];
        this.avatarView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[4];
        this.valueView.setTag(null);
        this.negativeButton.setTag(null);
        // Every view's tag is cleared. setRootTag then attaches this binding to the root, and
        // invalidateAll schedules the first full rebind.
        this.positiveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; it is the only bit that triggers the static styling
                // block.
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
        if (34 == variableId) {
            setUser((cz.zenrorio.sportnectcities.core.newapi.domain.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.User User) {
        // Only the flag update is locked; the field is written before it, and
        // notifyPropertyChanged(34) reaches property listeners before the rebind request.
        this.mUser = User;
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
            // Taking and clearing the flags under one lock means that a setUser call during
            // binding sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        User user = mUser;
        String userAvatar = null;
        String userFullName = null;
        int friendButtonTextRes = 0;
        int friendActionTextRes = 0;
        int friendStatusTextRes = 0;
        int statusVisibility = 0;
        int primaryButtonVisibility = 0;
        int secondaryButtonVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // No null check guards these helper calls, so they run with a null user too; only the
            // name and avatar reads below are guarded.
            friendButtonTextRes = FriendshipHelper.getFriendButtonTextRes(user);
            boolean notFriends = FriendshipHelper.isNotFriends(user);
            friendActionTextRes = FriendshipHelper.getFriendActionTextRes(user);
            friendStatusTextRes = FriendshipHelper.getFriendStatusTextRes(user);
            boolean pendingRequest = FriendshipHelper.isPendingRequest(user);
            boolean addableFriend = FriendshipHelper.isAddableFriend(user);
            if ((dirtyFlags & 0x3L) != 0) {
                if (notFriends) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (pendingRequest) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (addableFriend) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // With no user, the name and avatar stay null and are still passed to the image and
            // text bindings.
            if (user != null) {
                // read user.getFullName()
                userFullName = user.getFullName();
                // read user.getAvatar()
                userAvatar = user.getAvatar();
            }
            // Each flag decides one view's visibility: notFriends shows the status text,
            // pendingRequest shows the negative button and addableFriend shows the positive one. A
            // false result hides the view with GONE, which also frees its space.
            statusVisibility = notFriends ? View.VISIBLE : View.GONE;
            primaryButtonVisibility = pendingRequest ? View.VISIBLE : View.GONE;
            secondaryButtonVisibility = addableFriend ? View.VISIBLE : View.GONE;
        }
        // Reached after construction or invalidateAll; setting bit 0x1 alone skips this block.
        // Example: flags 0x2 run both this block and the next one, while flags 0x1 run only the
        // next one.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBindingAdapter.setBackground(this.linearLayout, AppCompatResources.getDrawable(linearLayout.getContext(), R.drawable.bg_round_corner_list_item));
                ButtonLoadingableView.bindTextAppearance(this.negativeButton, R.style.ButtonSecondaryFont);
                ButtonLoadingableView.bindTextAppearance(this.positiveButton, R.style.ButtonPrimaryFont);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                RemoteImageCircleView.bindImage(this.avatarView, userAvatar, ImageSize.LOGO_LG);
                TextViewBindingAdapter.setText(this.nameView, userFullName);
                // The int overload of setText looks the value up as a string resource id, unlike
                // the String setter used for the name.
                this.valueView.setText(friendStatusTextRes);
                this.valueView.setVisibility(statusVisibility);
                ButtonLoadingableView.bindTextRes(this.negativeButton, friendButtonTextRes);
                // Example: a user with a pending request who is not addable gets a visible
                // negative button showing the getFriendButtonTextRes text, while the positive
                // button is GONE.
                this.negativeButton.setVisibility(primaryButtonVisibility);
                ButtonLoadingableView.bindTextRes(this.positiveButton, friendActionTextRes);
                this.positiveButton.setVisibility(secondaryButtonVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) user
        flag 1 (0x2L): null
        flag 2 (0x4L) isAddableFriend(user) ? VISIBLE : GONE
        flag 3 (0x8L) isAddableFriend(user) ? VISIBLE : GONE
        flag 4 (0x10L) isNotFriends(user) ? VISIBLE : GONE
        flag 5 (0x20L) isNotFriends(user) ? VISIBLE : GONE
        flag 6 (0x40L) isPendingRequest(user) ? VISIBLE : GONE
        flag 7 (0x80L) isPendingRequest(user) ? VISIBLE : GONE
    flag mapping end*/
}
