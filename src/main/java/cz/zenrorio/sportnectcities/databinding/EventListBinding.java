/*
 * Base for a binding over a refreshable list screen. It declares five bindable lists, four of
 * events and one of groups, and exposes the swipe-refresh layout and three frame containers as
 * final fields. A subclass passes the views to the constructor. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and then stores the views.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;

import java.util.List;

public abstract class EventListBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected List<IEvent> firstEvents;
  @Bindable
  protected List<IEvent> secondEvents;
  @Bindable
  protected List<IEvent> thirdEvents;
  @Bindable
  protected List<IGroup> groups;
  @Bindable
  protected List<IEvent> fourthEvents;

  /**
   * Final and non-null: these views are assigned once in the constructor and keep pointing at the
   * same views for the binding's whole life.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final FrameLayout firstContainer;
  @NonNull
  public final FrameLayout secondContainer;
  @NonNull
  public final FrameLayout thirdContainer;

  protected EventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScroll, SwipeRefreshLayout refreshLayout, FrameLayout firstContainer,
      FrameLayout secondContainer, FrameLayout thirdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
  }
}
