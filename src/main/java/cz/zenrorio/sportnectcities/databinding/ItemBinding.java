/*
 * Abstract binding with no view fields whose only state is a bindable UserFilter. The constructor
 * just passes the binding component, root and local field count up to ViewDataBinding.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.counts.UserFilter;

public abstract class ItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected UserFilter contentModel;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
