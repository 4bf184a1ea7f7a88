package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;

/**
 * Binding showing one group's name, type, count and date in four text views.
 */
public abstract class GroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView dateView;

  /**
   * No setter is declared here; the group is assigned by the implementing class.
   */
  @Bindable
  protected IGroup group;

  protected GroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView typeView, TextView countView, TextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.typeView = typeView;
    this.countView = countView;
    this.dateView = dateView;
  }
}
