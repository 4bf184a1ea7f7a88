/*
 * Pairs a remote image with a text view on each of two sides, left and right, as final fields of
 * an abstract binding with no bindable variables. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding before assigning the four views.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.widget.RemoteImageView;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  @NonNull
  public final RemoteImageView leftImage;
  @NonNull
  public final TextView leftText;
  @NonNull
  public final RemoteImageView rightImage;
  @NonNull
  public final TextView rightText;

  protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RemoteImageView leftImage, TextView leftText, RemoteImageView rightImage, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.leftText = leftText;
    this.rightImage = rightImage;
    this.rightText = rightText;
  }
}
