/*
 * Abstract binding for two icon-and-label pairs driven by two nullable Boolean flags. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores the four views. Each concrete subclass must implement both flag setters.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Boolean firstFlag;
  @Bindable
  protected Boolean secondFlag;

  @NonNull
  public final ImageView firstIcon;
  @NonNull
  public final ImageView secondIcon;
  @NonNull
  public final TextView firstLabel;
  @NonNull
  public final TextView secondLabel;

  protected ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon, TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  /**
   * Takes a nullable Boolean, so an implementation has to handle null as well as true and false.
   */
  public abstract void setFirstFlag(@Nullable Boolean FirstFlag);

  public abstract void setSecondFlag(@Nullable Boolean SecondFlag);
}
