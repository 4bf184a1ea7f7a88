/*
 * Base for a binding over a strip of three remote images. It carries four bindable strings and a
 * Boolean flag for a subclass to apply. The constructor hands the binding component, root and
 * local field count to ViewDataBinding, then keeps the three image views in final fields for
 * callers to load into.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.widget.RemoteImageView;

public abstract class ImageStripBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String firstText;
  @Bindable
  protected String secondText;
  @Bindable
  protected String thirdText;
  @Bindable
  protected String fourthText;
  @Bindable
  protected Boolean flag;

  @NonNull
  public final RemoteImageView firstImage;
  @NonNull
  public final RemoteImageView secondImage;
  @NonNull
  public final RemoteImageView thirdImage;

  protected ImageStripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, RemoteImageView firstImage, RemoteImageView secondImage,
      RemoteImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }
}
