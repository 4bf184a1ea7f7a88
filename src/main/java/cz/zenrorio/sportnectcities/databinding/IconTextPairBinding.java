/*
 * Abstract binding that keeps two TextViews of an icon-and-text layout and declares two bindable
 * values, a String and an Integer, for subclasses to hold.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextPairBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @Bindable
    protected String mTextValue;

    /**
     * A boxed Integer rather than an int, so this value can be null when no number is set, just as
     * the String can.
     */
    @Bindable
    protected Integer mNumberValue;

    protected IconTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstTextView, TextView secondTextView, ImageView imageView,
        TextView transparentTextView) {
        super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    }

}
