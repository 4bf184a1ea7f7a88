/*
 * Abstract view holder for one button and two text views from an inflated layout. A subclass
 * supplies the views to the constructor, which forwards the binding component, root and local
 * field count to ViewDataBinding before storing them in final fields.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;

  protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
