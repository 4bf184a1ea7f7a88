package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the club detail screen: a collapsing header with the included group detail
 * binding, a content layout with tabs and pager, an empty state, and the snapshot views used by
 * the cheer animation. The group variables are forwarded to the header by the subclass.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView snapshotTarget;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final GroupDetailBaseBinding groupDetail;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.SpareMessageView emptyState;
    @NonNull
    public final android.widget.RelativeLayout snapshotSource;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    /**
     * These bindable values are set by the subclass, which forwards them to the header, so
     * getGroup returns null until one is set.
     */
    @Bindable
    protected cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup group;
    @Bindable
    protected cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup parentGroup;
    /**
     * A Boolean, so it can be null as well as true or false.
     */
    @Bindable
    protected Boolean visible;
    @Bindable
    protected java.util.List<cz.zenrorio.sportnectcities.core.newapi.domain.DivisionTreeItem> divisions;

    /**
     * The parameter names differ from the fields: animateView becomes snapshotTarget, appBarLayout
     * becomes appBar, and rootLayout becomes snapshotSource.
     */
    protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView animateView
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , GroupDetailBaseBinding groupDetail
        , android.widget.LinearLayout contentLayout
        , cz.zenrorio.sportnectcities.core.widget.SpareMessageView emptyState
        , android.widget.RelativeLayout rootLayout
        , cz.zenrorio.sportnectcities.core.NonSwipeableViewPager pager
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.snapshotTarget = animateView;
        this.appBar = appBarLayout;
        this.groupDetail = groupDetail;
        this.contentLayout = contentLayout;
        this.emptyState = emptyState;
        this.snapshotSource = rootLayout;
        this.toolbarLayout = toolbarLayout;
    }

    @Nullable
    public cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup getGroup() {
        return group;
    }
}
