/*
 * Abstract binding over a type-group card. It exposes a nested GroupListBinding for an included
 * header and a top-rounded remote image for the logo, plus a bindable ITypeGroup. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and stores both
 * views.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ITypeGroup;
import cz.zenrorio.sportnectcities.core.widget.TopRoundedRemoteImageView;

public abstract class TypeGroupBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ITypeGroup typeGroup;

  @NonNull
  public final GroupListBinding headerInclude;
  @NonNull
  public final TopRoundedRemoteImageView logoImage;

  protected TypeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GroupListBinding headerInclude, TopRoundedRemoteImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.logoImage = logoImage;
  }
}
