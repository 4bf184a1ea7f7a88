/*
 * Holds four TextViews of a group info layout: an age-from value, an age-to value, a separator and
 * a suffix. It also keeps a bindable IGroup for subclasses to work with.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;

public abstract class GroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageFromView;

  @NonNull
  public final TextView ageToView;

  @NonNull
  public final TextView separatorView;

  @NonNull
  public final TextView suffixView;

  /**
   * Group object for this layout; it remains null until it is assigned.
   */
  @Bindable
  protected IGroup group;

  protected GroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageFromView, TextView ageToView, TextView separatorView, TextView suffixView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageFromView = ageFromView;
    this.ageToView = ageToView;
    this.separatorView = separatorView;
    this.suffixView = suffixView;
  }
}
