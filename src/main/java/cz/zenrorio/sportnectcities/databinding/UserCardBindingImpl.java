/*
 * Binds a user card: the avatar, full name, an invite status text and an action button all follow
 * one User, set through setUser or setVariable id 34. executeBindings asks FriendshipHelper up to
 * three questions about that user and turns the answers into choices of visibility, text, text
 * style and background. While it runs, the local dirtyFlags copy gains extra branch bits, but only
 * 0x10 is read back, and none of them reach mDirtyFlags. The constructor clears the view tags and
 * then schedules a full bind through invalidateAll.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.enums.ImageSize;
import cz.zenrorio.sportnectcities.core.util.FriendshipHelper;
import cz.sportnect.R;

public class UserCardBindingImpl extends ButtonLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id. All five slots (root 0, avatar 1, name 2, loading button 3,
        // status 4) are tagged views, and the constructor clears each tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRoot;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.RemoteImageCircleView avatar;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView statusText;

    public void setUser(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 34 is the same property id that setVariable routes to setUser.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public UserCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cz.zenrorio.sportnectcities.core.widget.ButtonLoadingableView) bindings[3]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.avatar = (cz.zenrorio.sportnectcities.core.widget.RemoteImageCircleView) bindings[1];
        this.avatar.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.loadingButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. Both 0x2 and the User bit 0x1 fall under the 0x3
                // mask that executeBindings tests, so a bind before any setUser runs with a null
                // user.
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
        // Copies mUser once, so every read below sees the same User even if setUser replaces it
        // during this pass.
        cz.zenrorio.sportnectcities.core.newapi.domain.User user = mUser;
        java.lang.String userFullName = null;
        java.lang.String userAvatar = null;
        boolean userOutgoingInviteIsOutgoingInviteValue = false;
        boolean userOutgoingInviteIsOutgoingInviteValue_1 = false;
        java.lang.String userFullNameButtonTextAndroidStringWriteMessageButtonTextAndroidStringActionAdd = null;
        int buttonTextAppearanceR_style_FontGreenActionButtonButtonTextAppearanceR_style_FontBlueBorderActionButton = 0;
        android.graphics.drawable.Drawable userOutgoingInviteIsOutgoingInviteLoadingButtonAndroidDrawableBgGreenButtonLoadingButtonAndroidDrawableBgBlueBorderButton = null;
        int userOutgoingInviteIsOutgoingInviteViewGONEViewVISIBLE_1 = 0;
        boolean userOutgoingInviteIsOutgoingInviteValue_2 = false;
        int userOutgoingInviteIsOutgoingInviteViewGONEViewVISIBLE = 0;
        boolean userOutgoingInviteIsOutgoingInviteValue_3 = false;

        // Any change, whether a new user or a full invalidation, recomputes every value below,
        // because every output depends on the user.
        if ((dirtyFlags & 0x3L) != 0) {

                // The FriendshipHelper results are computed even for a null user; only the property reads
                // below guard null.
                userOutgoingInviteIsOutgoingInviteValue = FriendshipHelper.isMessagingAllowed(user);
                userOutgoingInviteIsOutgoingInviteValue_1 = FriendshipHelper.isOutgoingInvite(user);
            if ((dirtyFlags & 0x3L) != 0) {
                // userOutgoingInviteIsOutgoingInviteValue holds the isMessagingAllowed result. The
                // bits set here only record which branch was taken and are not read again in this
                // method.
                if (userOutgoingInviteIsOutgoingInviteValue) {
                        dirtyFlags |= 0x80L | 0x200L | 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x10 means there is no outgoing invite. It is the one branch bit read later,
                // to decide whether isIncomingDeclined is called.
                if (userOutgoingInviteIsOutgoingInviteValue_1) {
                        dirtyFlags |= 0x20L | 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x1000L;
                }
            }

                if (user != null) {
                    // read user.fullName
                    userFullName = user.getFullName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }

                // When messaging is allowed, the button gets write_message, the green text style
                // and bg_green_button. Otherwise it gets action_add, the blue-border style and
                // bg_blue_border_button, so text, style and background always switch together.
                userFullNameButtonTextAndroidStringWriteMessageButtonTextAndroidStringActionAdd = ((userOutgoingInviteIsOutgoingInviteValue) ? (this.loadingButton.getResources().getString(R.string.write_message)) : (this.loadingButton.getResources().getString(R.string.action_add)));
                buttonTextAppearanceR_style_FontGreenActionButtonButtonTextAppearanceR_style_FontBlueBorderActionButton = ((userOutgoingInviteIsOutgoingInviteValue) ? (R.style.FontGreenActionButton) : (R.style.FontBlueBorderActionButton));
                userOutgoingInviteIsOutgoingInviteLoadingButtonAndroidDrawableBgGreenButtonLoadingButtonAndroidDrawableBgBlueBorderButton = ((userOutgoingInviteIsOutgoingInviteValue) ? (AppCompatResources.getDrawable(this.loadingButton.getContext(), R.drawable.bg_green_button)) : (AppCompatResources.getDrawable(this.loadingButton.getContext(), R.drawable.bg_blue_border_button)));
                // The status text is VISIBLE only while an outgoing invite exists; otherwise it is
                // GONE.
                userOutgoingInviteIsOutgoingInviteViewGONEViewVISIBLE_1 = ((userOutgoingInviteIsOutgoingInviteValue_1) ? (View.VISIBLE) : (View.GONE));
        }
        // only evaluated when the status flag is off
        if ((dirtyFlags & 0x10L) != 0) {
                userOutgoingInviteIsOutgoingInviteValue_2 = FriendshipHelper.isIncomingDeclined(user);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // When an outgoing invite exists, the ternary yields true without using _2, which
                // stayed false because isIncomingDeclined was skipped. Otherwise the declined
                // result decides.
                userOutgoingInviteIsOutgoingInviteValue_3 = ((userOutgoingInviteIsOutgoingInviteValue_1) ? (true) : (userOutgoingInviteIsOutgoingInviteValue_2));
            if ((dirtyFlags & 0x3L) != 0) {
                if (userOutgoingInviteIsOutgoingInviteValue_3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The action button is hidden when an invite is outgoing or an incoming one was
                // declined. Example: outgoing false and declined false give VISIBLE. Outgoing true
                // gives GONE without calling isIncomingDeclined, and the status text is then
                // VISIBLE.
                userOutgoingInviteIsOutgoingInviteViewGONEViewVISIBLE = ((userOutgoingInviteIsOutgoingInviteValue_3) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven view writes share one mask, so a user change refreshes the avatar at
            // AVATAR_MD size, the name, the status and every button property together. A null user
            // passes a null avatar URL and a null name to the adapters.
            cz.zenrorio.sportnectcities.core.widget.RemoteImageCircleView.bindImage(this.avatar, userAvatar, ImageSize.AVATAR_MD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userFullName);
            this.statusText.setVisibility(userOutgoingInviteIsOutgoingInviteViewGONEViewVISIBLE_1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.loadingButton, userOutgoingInviteIsOutgoingInviteLoadingButtonAndroidDrawableBgGreenButtonLoadingButtonAndroidDrawableBgBlueBorderButton);
            cz.zenrorio.sportnectcities.core.widget.ButtonLoadingableView.bindTextString(this.loadingButton, userFullNameButtonTextAndroidStringWriteMessageButtonTextAndroidStringActionAdd);
            cz.zenrorio.sportnectcities.core.widget.ButtonLoadingableView.bindTextAppearance(this.loadingButton, buttonTextAppearanceR_style_FontGreenActionButtonButtonTextAppearanceR_style_FontBlueBorderActionButton);
            this.loadingButton.setVisibility(userOutgoingInviteIsOutgoingInviteViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): User
        flag 1 (0x2L): null
    flag mapping end*/
}
