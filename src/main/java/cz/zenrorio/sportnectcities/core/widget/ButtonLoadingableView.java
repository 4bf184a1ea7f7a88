/*
 * Loading-capable container whose content is a single label. Binding adapters cover android:text,
 * as a string resource or a plain string, and android:textAppearance.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;

import cz.zenrorio.sportnectcities.databinding.TextLabelBinding;
import cz.sportnect.R;

public class ButtonLoadingableView extends LoadingContainerView {


    public ButtonLoadingableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindingAdapter("android:text")
    public static void bindTextRes(ButtonLoadingableView view, Integer value) {
        // A null value leaves the current text; an Integer is treated as a string resource id.
        if (value != null) {
            view.getContentBinding().label.setText(value);
        }
    }

    @BindingAdapter("android:text")
    public static void bindTextString(ButtonLoadingableView view, String value) {
        if (value != null) {
            view.getContentBinding().label.setText(value);
        }
    }

    @BindingAdapter("android:textAppearance")
    public static void bindTextAppearance(ButtonLoadingableView view, int value) {
        if (value != 0) {
            // setTextAppearance(int) exists only from API 23, so older devices use the Context
            // overload. A value of 0 means no style and is ignored.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                view.getContentBinding().label.setTextAppearance(view.getContext(), value);
            else
                view.getContentBinding().label.setTextAppearance(value);
        }
    }

    protected TextLabelBinding getContentBinding() {
        return (TextLabelBinding) contentBinding;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.view_button_loadingable;
    }
}
