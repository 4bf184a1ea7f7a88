/*
 * Binds one User to a friend list row: avatar, full name, and the counts of groups and events
 * shared with that user. Each count label is hidden when its count is zero or missing. setUser
 * stores the inherited mUser and sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * snapshots and clears the flags, reads the user's Friendship data, builds texts through
 * FriendshipHelper and writes them to the views.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.zenrorio.sportnectcities.core.enums.ImageSize;
import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.Friendship;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.util.FriendshipHelper;
import cz.zenrorio.sportnectcities.core.widget.RemoteImageCircleView;

public class FriendItemBinding extends ViewUserRowListItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With a null id table, mapBindings finds all five views by tag alone.
     */
    private static final android.util.SparseIntArray sparseIntArray = null;
    /**
     * All bits are set at start, so the row reports pending bindings until its first pass.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cz.zenrorio.sportnectcities.core.widget.RemoteImageCircleView avatarView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView groupsView;
    @NonNull
    private final android.widget.TextView eventsView;

    public FriendItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, avatar, name, groups text and events text, in that index order.
        this(bindingComponent,root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray));
    }
    public void setUser(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.User User) {
        this.mUser = User;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }    
        // Uses the same id that setVariable dispatches on, so listeners on the user property are
        // notified.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User user = mUser;
        // Stays null when there is no friendship data, which later counts as zero shared groups.
        Integer friendshipTogetherGroups = null;
        String userAvatar = null;
        String userFullName;
        String commonGroupsText;
        String commonEventsText;
        int eventsVisibility;
        int groupsVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            Data<Friendship> friendship;
            // A null user leaves name, avatar and friendship null, and the row is still bound with
            // those nulls.
            if (user != null) {
                friendship = user.getFriendship();
                userFullName = user.getFullName();
                userAvatar = user.getAvatar();
            } else {
                userAvatar = null;
                friendship = null;
                userFullName = null;
            }
            // The Data wrapper or its payload may be null; either case leaves both counts null.
            Friendship friendshipData = friendship != null ? friendship.getData() : null;
            Integer friendshipTogetherEvents;
            if (friendshipData != null) {
                friendshipTogetherGroups = friendshipData.getTogetherGroups();
                friendshipTogetherEvents = friendshipData.getTogetherEvents();
            } else {
                friendshipTogetherEvents = null;
            }
            // FriendshipHelper receives the raw, possibly null count, not the unboxed one.
            commonGroupsText = FriendshipHelper.getCommonGroupsText(friendshipTogetherGroups, getRoot().getContext());
            // safeUnbox turns a null Integer into 0, so missing and zero counts are treated alike.
            // For example, togetherGroups 3 and togetherEvents null make groups VISIBLE and events
            // INVISIBLE.
            int togetherGroupsCount = ViewDataBinding.safeUnbox(friendshipTogetherGroups);
            int togetherEventsCount = ViewDataBinding.safeUnbox(friendshipTogetherEvents);
            commonEventsText = FriendshipHelper.getCommonEventsText(friendshipTogetherEvents, getRoot().getContext());
            boolean noCommonGroups = togetherGroupsCount == 0;
            boolean noCommonEvents = togetherEventsCount == 0;
            // bits 0x4-0x20 record which visibility branch was taken
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= noCommonGroups ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= noCommonEvents ? 0x20L : 0x10L;
            }
            // a zero or missing count hides its label but keeps its space
            eventsVisibility = noCommonEvents ? View.INVISIBLE : View.VISIBLE;
            groupsVisibility = noCommonGroups ? View.INVISIBLE : View.VISIBLE;
        } else {
            // These values are never written, because the view updates below use the same 0x3
            // test.
            commonEventsText = null;
            userFullName = null;
            commonGroupsText = null;
            eventsVisibility = 0;
            groupsVisibility = 0;
        }

        // Views are only touched when the user changed or a full refresh was requested; otherwise
        // a pass leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            RemoteImageCircleView.bindImage(this.avatarView, userAvatar, ImageSize.AVATAR_LG);
            TextViewBindingAdapter.setText(this.nameView, userFullName);
            TextViewBindingAdapter.setText(this.groupsView, commonGroupsText);
            this.groupsView.setVisibility(groupsVisibility);
            TextViewBindingAdapter.setText(this.eventsView, commonEventsText);
            this.eventsView.setVisibility(eventsVisibility);
        }
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs, replacing any pending bits. 0x2 alone still passes the 0x3
                // test, so the next pass rebinds everything.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 34 matches the id notified by setUser; other ids return false and nothing is stored.
            if (34 == variableId) {
                setUser((cz.zenrorio.sportnectcities.core.newapi.domain.User) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    private FriendItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.avatarView = (cz.zenrorio.sportnectcities.core.widget.RemoteImageCircleView) bindings[1];
            this.avatarView.setTag(null);
            this.nameView = (android.widget.TextView) bindings[2];
            this.nameView.setTag(null);
            this.groupsView = (android.widget.TextView) bindings[3];
            this.groupsView.setTag(null);
            this.eventsView = (android.widget.TextView) bindings[4];
            this.eventsView.setTag(null);
            setRootTag(root);
            // Schedules the first pass, so a new row is filled even before setUser is called.
            invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
