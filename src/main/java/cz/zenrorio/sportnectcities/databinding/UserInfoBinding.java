/*
 * Binds a user info screen whose only bound view is a version label; the scroll view, the
 * swipe-refresh root and three FrameLayout containers are handed to EventListBinding. The list
 * setters only store their lists in EventListBinding fields, and the version label depends on none
 * of them. executeBindings acts only on bit 0x20, which invalidateAll sets. setVariable routes ids
 * 44, 25, 20, 39 and 40 to the list setters.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;
import cz.sportnect.R;

import java.util.List;

public class UserInfoBinding extends EventListBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 2 to 5 are looked up by id; the refresh layout at slot 0 and the version label at
        // slot 1 are found by binding tags, for 6 slots in all.
        viewIdMap.put(R.id.nested_scroll_view, 2);
        viewIdMap.put(R.id.user_info_events, 3);
        viewIdMap.put(R.id.user_info_organized_events, 4);
        viewIdMap.put(R.id.user_info_groups, 5);
    }

    @NonNull
    private final TextView versionLabel;

    private long dirtyFlags = -1L;

    public UserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private UserInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The containers are passed as slots 3, 5, 4, so the groups container comes before the
        // organized-events container.
        super(bindingComponent, view, 0, (NestedScrollView) bindings[2], (SwipeRefreshLayout) bindings[0], (FrameLayout) bindings[3], (FrameLayout) bindings[5], (FrameLayout) bindings[4]);
        this.versionLabel = (TextView) bindings[1];
        this.versionLabel.setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    /**
     * Each list setter writes one superclass field: events to firstEvents, favorites to
     * secondEvents, attended to thirdEvents, organized to fourthEvents and groups to groups.
     */
    public void setEvents(@Nullable List<IEvent> events) {
        this.firstEvents = events;
    }
    public void setGroups(@Nullable List<IGroup> groups) {
        this.groups = groups;
    }
    public void setOrganizedEvents(@Nullable List<IEvent> events) {
        this.fourthEvents = events;
    }
    public void setAttendedEvents(@Nullable List<IEvent> events) {
        this.thirdEvents = events;
    }
    public void setFavoriteEvents(@Nullable List<IEvent> events) {
        this.secondEvents = events;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The label is built from the version_label string resource with two fixed arguments, so
        // it changes only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            TextView version = this.versionLabel;
            String format = String.format(version.getResources().getString(R.string.version_label), "13.3.0", 238);
            TextViewBindingAdapter.setText(version, format);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the only bit that executeBindings tests.
            dirtyFlags =  0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 44, 25, 20, 39 and 40 select favorites, groups, events, organized and attended. The
        // casts are unchecked, so a list of the wrong element type is accepted here and fails only
        // where its elements are read.
        if (44 == variableId) {
            setFavoriteEvents((java.util.List<IEvent>) variable);
        }
        else
        if (25 == variableId) {
            setGroups((java.util.List<IGroup>) variable);
        }
        else if (20 == variableId) {
            setEvents((java.util.List<IEvent>) variable);
        }
        else if (39 == variableId) {
            setOrganizedEvents((java.util.List<IEvent>) variable);
        }
        else if (40 == variableId) {
            setAttendedEvents((java.util.List<IEvent>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
