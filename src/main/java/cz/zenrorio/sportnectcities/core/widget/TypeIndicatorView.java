/*
 * Recolors the background of an image to mark a type. The layout is inflated in the constructor,
 * and the binding adapter passes the color through unless it is 0.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.databinding.LinearImageBinding;
import cz.sportnect.R;

public class TypeIndicatorView extends LinearLayout {

    private LinearImageBinding binding;

    @BindingAdapter("color")
    public static void bindColor(TypeIndicatorView view, int color) {
        // A color of 0 is skipped, so such a binding keeps the previous color.
        if (color !=0) {
            view.setIndicatorColor(color);
        }
    }

    public TypeIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindLayout();
    }

    private void bindLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_type_indicator, this, true);
    }

    public void setIndicatorColor(int color) {
        // mutate gives this view its own drawable state, so other users of the same background are
        // not recolored. The cast requires a GradientDrawable background in the layout.
        GradientDrawable bgShape = (GradientDrawable) binding.imageView.getBackground().mutate();
        bgShape.setColor(color);
    }
}
