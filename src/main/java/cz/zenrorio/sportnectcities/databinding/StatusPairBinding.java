/*
 * Base binding for a status row that keeps only its status TextView as a field and declares a
 * bindable Pair of an Integer and a String.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StatusPairBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  /**
   * Caption pair; either element may be null, since android.util.Pair allows null members.
   */
  @Bindable
  protected Pair<Integer, String> mCaption;

  protected StatusPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusImage, TextView labelText, TextView statusText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
  }
}
