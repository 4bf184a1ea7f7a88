/*
 * Keeps the text input field and submit button of an inflated layout, plus a bindable calendar-day
 * item, as an abstract binding base. The constructor passes the binding component, root and local
 * field count to ViewDataBinding, then stores both views in final fields.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.cards.CardActions;

public abstract class ActionInputBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected CardActions.CalendarDayItem selectedItem;

  @NonNull
  public final EditText inputField;
  @NonNull
  public final Button submitButton;

  protected ActionInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.submitButton = submitButton;
  }
}
