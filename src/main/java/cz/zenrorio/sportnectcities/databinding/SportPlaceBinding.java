/*
 * Base binding for a sport facility screen. It keeps the app bar, collapsing toolbar, swipe
 * refresh layout, content layout and message view, plus the nested header binding. It declares two
 * bindable values, an ISportFacility and a Boolean empty flag, and subclasses receive all views in
 * the constructor. In SportPlaceBindingImpl these two values decide whether the content layout or
 * the message view is visible.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import cz.zenrorio.sportnectcities.core.NonSwipeableViewPager;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportFacility;
import cz.zenrorio.sportnectcities.core.widget.SpareMessageView;

public abstract class SportPlaceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SpareMessageView messageView;

  /**
   * Binding of the included header layout, kept as its own ViewDataBinding so the header's views
   * are reached through it.
   */
  @NonNull
  public final ViewSportPlaceHeaderBinding headerBinding;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @Bindable
  protected ISportFacility facility;

  /**
   * Boxed flag that may be null; SportPlaceBindingImpl treats null as false.
   */
  @Bindable
  protected Boolean emptyState;

  protected SportPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout contentLayout, SpareMessageView messageView,
      NonSwipeableViewPager pager, ViewSportPlaceHeaderBinding headerBinding,
      SwipeRefreshLayout refreshLayout, TabLayout tabLayout,
      CollapsingToolbarLayout collapsingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.messageView = messageView;
    this.headerBinding = headerBinding;
    this.refreshLayout = refreshLayout;
    this.collapsingToolbar = collapsingToolbar;
  }
}
