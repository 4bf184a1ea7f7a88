/*
 * Base binding for a tutorial layout that exposes its single ImageView as a final field and
 * declares no bindable variables.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tutorialImage;

  protected ImageTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tutorialImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialImage = tutorialImage;
  }
}
