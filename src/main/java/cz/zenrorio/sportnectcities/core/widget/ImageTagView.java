/*
 * Label view with an icon, a tinted background, a text colour and a title, each applied only when
 * a resource id is given. It is built from a Context alone, so init reads styled attributes with
 * no attribute set and no default style. Any values there can come only from the current theme;
 * otherwise the public setters configure the view.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.StyleableAttrs;
import cz.zenrorio.sportnectcities.databinding.IconRowBinding;
import cz.sportnect.R;

public class ImageTagView extends LinearLayout {

    private IconRowBinding binding;

    public ImageTagView(Context context) {
        super(context);
        init(null, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_image_tag,
                this,
                true
        );

        final TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                StyleableAttrs.ImageTagView,
                defStyle,
                0
        );
        try {
            // The indices must match the order of StyleableAttrs.ImageTagView: 0 is the icon, 1
            // the background colour, 2 the text colour and 3 the title. -1 marks a value that is
            // absent and should be skipped.
            final int bgColor = a.getResourceId(1, -1);
            final int icon = a.getResourceId(0, -1);
            final int textColor = a.getResourceId(2, -1);
            final int titleRes = a.getResourceId(3, -1);

            if(icon != -1){
                setIcon(icon);
            }

            if(bgColor != -1){
                setTagBackgroundColor(bgColor);
            }

            if(textColor != -1){
                setTextColor(textColor);
            }

            if(titleRes != -1){
                setTitle(titleRes);
            }
        } finally {
            // Recycled in finally, so the array is released even if one of the setters throws.
            a.recycle();
        }

    }

    public void setIcon(int icon){
        binding.icon.setImageResource(icon);
    }

    public void setTagBackgroundColor(int backgroundColor) {
        // Expects a colour resource id, not a colour value. The resolved colour becomes a SRC
        // colour filter on the container's background drawable, which must exist.
        binding.container.getBackground().setColorFilter(getResources().getColor(backgroundColor), PorterDuff.Mode.SRC);
    }

    public void setTextColor(int textColor) {
        // Takes a colour resource id and resolves it before applying it to the label.
        binding.label.setTextColor(getResources().getColor(textColor));
    }

    /**
     * Takes a string resource id; the String overload below sets literal text.
     */
    public void setTitle(int title) {
        binding.label.setText(title);
    }

    public void setTitle(String title) {
        binding.label.setText(title);
    }

}
