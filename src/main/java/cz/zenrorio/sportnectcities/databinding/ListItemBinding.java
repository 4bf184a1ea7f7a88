/*
 * Holds the views of a list row: an icon, a title, a FrameLayout container, and a badge made of an
 * icon and text. It also declares a bindable EventsRowView.ClickNotifier that subclasses store
 * through setItem.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.widget.EventsRowView;

public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView badgeText;

  @Bindable
  protected EventsRowView.ClickNotifier item;

  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, FrameLayout container, RelativeLayout badge,
      ImageView badgeIcon, TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.container = container;
    this.badgeIcon = badgeIcon;
    this.badgeText = badgeText;
  }

  public abstract void setItem(@Nullable EventsRowView.ClickNotifier item);
}
