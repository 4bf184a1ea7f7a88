/*
 * Base binding for an event row layout that exposes no view fields and carries one bindable Event.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.newapi.domain.Event;

public abstract class EventItemBinding extends ViewDataBinding {
  /**
   * Event for the row; it stays null until it is assigned.
   */
  @Bindable
  protected Event event;

  protected EventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
