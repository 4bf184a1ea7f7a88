/*
 * Abstract data-binding base for a user profile screen: an app bar with a collapsing toolbar, a
 * swipe-to-refresh layout, a content area and a spare message view, plus the binding of an
 * included user layout. It declares a bindable User and a boxed Boolean named enabled for a
 * subclass to apply to these views. Each exposed view is assigned once in the constructor.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import cz.zenrorio.sportnectcities.core.newapi.domain.User;

public abstract class UserProfileBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.SpareMessageView spareMessage;
    @Bindable
    protected User user;
    /**
     * This is a boxed Boolean, so it can be null before it is set, and unboxing it without a null
     * check would throw.
     */
    @Bindable
    protected Boolean enabled;
    /**
     * Binding of the included layout, so its views and variables can be reached through this
     * binding.
     */
    @NonNull
    public final cz.zenrorio.sportnectcities.databinding.UserBinding includedBinding;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

    /**
     * The argument order must match the order in which the concrete subclass passes its resolved
     * views.
     */
    protected UserProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.LinearLayout content
        , cz.zenrorio.sportnectcities.core.widget.SpareMessageView spareMessage
        , cz.zenrorio.sportnectcities.core.NonSwipeableViewPager contentViewPager
        , cz.zenrorio.sportnectcities.databinding.UserBinding includedBinding
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , com.google.android.material.tabs.TabLayout contentTabs
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.content = content;
        this.spareMessage = spareMessage;
        this.includedBinding = includedBinding;
        this.refreshLayout = refreshLayout;
        this.collapsingToolbar = collapsingToolbar;
    }
}
