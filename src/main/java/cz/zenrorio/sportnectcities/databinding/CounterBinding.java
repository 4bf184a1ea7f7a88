/*
 * Holds references to a counter layout's views, two TextView step controls, an EditText and a
 * LinearLayout, plus a bindable StepButtonListener. A concrete subclass passes the inflated views
 * to the constructor and implements setCounter to store the listener.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.widget.CounterView;

public abstract class CounterBinding extends ViewDataBinding {
  @NonNull
  public final TextView decrementButton;

  @NonNull
  public final TextView incrementButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected CounterView.StepButtonListener counter;

  protected CounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView decrementButton, TextView incrementButton, EditText inputField, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decrementButton = decrementButton;
    this.incrementButton = incrementButton;
    this.inputField = inputField;
    this.container = container;
  }

  public abstract void setCounter(@Nullable CounterView.StepButtonListener counter);
}
