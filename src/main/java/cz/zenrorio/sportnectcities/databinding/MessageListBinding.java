/*
 * Holds two recycler views and a spare-message view from an inflated layout as final fields of an
 * abstract binding with no bindable variables. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding and then assigns the three views.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.core.widget.SpareMessageView;

public abstract class MessageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView firstList;
  @NonNull
  public final SpareMessageView emptyMessage;
  @NonNull
  public final RecyclerView secondList;

  protected MessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstList, SpareMessageView emptyMessage, RecyclerView secondList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstList = firstList;
    this.emptyMessage = emptyMessage;
    this.secondList = secondList;
  }
}
