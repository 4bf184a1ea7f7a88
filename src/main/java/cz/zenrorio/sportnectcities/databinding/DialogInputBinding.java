/*
 * Keeps the views of an input dialog layout, two Buttons, a title TextView and an EditText, plus a
 * bindable reason String. Subclasses pass the inflated views to the constructor, which stores them
 * in final fields for direct access.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInputBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final EditText inputField;

  /**
   * Bindable reason text, protected so subclasses can read and assign it.
   */
  @Bindable
  protected String mReason;

  protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, TextView titleView, RelativeLayout container,
      EditText inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.titleView = titleView;
    this.inputField = inputField;
  }
}
