/*
 * Abstract binding for an event detail screen. It keeps references to the header image, app bar,
 * collapsing toolbar, content containers, a message view and a nested header binding, and it holds
 * a bindable event and an enabled flag. Subclasses fill mEvent and mEnabled, and callers read the
 * event back through getEvent.
 */
package cz.zenrorio.sportnectcities.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class EventBinding extends ViewDataBinding {
    protected EventBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.ImageView imageView, com.google.android.material.appbar.AppBarLayout appBar, android.widget.LinearLayout container, cz.zenrorio.sportnectcities.core.widget.SpareMessageView messageView, android.widget.RelativeLayout contentLayout, cz.zenrorio.sportnectcities.databinding.ViewEventDetailHeaderBinding header, cz.zenrorio.sportnectcities.core.NonSwipeableViewPager pager, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, com.google.android.material.tabs.TabLayout tabs, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imageView = imageView;
        this.appBar = appBar;
        this.container = container;
        this.messageView = messageView;
        this.contentLayout = contentLayout;
        // The header argument is itself a binding for an included layout, so its views are reached
        // through headerView rather than directly from this class.
        this.headerView = header;
        this.collapsingToolbar = collapsingToolbar;
    }
        @NonNull
        public final android.widget.ImageView imageView;
        @NonNull
        public final com.google.android.material.appbar.AppBarLayout appBar;
        @NonNull
        public final android.widget.LinearLayout container;
        @NonNull
        public final cz.zenrorio.sportnectcities.core.widget.SpareMessageView messageView;
        @NonNull
        public final android.widget.RelativeLayout contentLayout;
        @NonNull
        public final cz.zenrorio.sportnectcities.databinding.ViewEventDetailHeaderBinding headerView;
        @NonNull
        public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @Bindable
    protected java.lang.Boolean mEnabled;
    @Bindable
    protected cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent mEvent;
    /**
     * Returns the stored field as it is, which is null until a subclass assigns an event.
     */
    @Nullable
    public cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent getEvent() { return mEvent; }
}
