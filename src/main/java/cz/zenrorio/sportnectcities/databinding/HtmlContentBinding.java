/*
 * Binds a layout made of a LinearLayout container and an HtmlTextView and stores both in final
 * fields. It declares no bindable variables, so callers work with the views directly.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.widget.HtmlTextView;

public abstract class HtmlContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HtmlTextView htmlText;

  protected HtmlContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, HtmlTextView htmlText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.htmlText = htmlText;
  }
}
