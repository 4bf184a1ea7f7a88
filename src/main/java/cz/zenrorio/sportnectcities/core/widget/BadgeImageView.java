/*
 * Icon with a numeric badge label. The icon comes from the first BADGE styled attribute or from
 * setIcon, while the count and badge visibility are set separately.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.StyleableAttrs;
import cz.zenrorio.sportnectcities.databinding.TextImageBinding;
import cz.sportnect.R;

public class BadgeImageView extends LinearLayout {

    private TextImageBinding binding;

    public BadgeImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }
    private void init(AttributeSet attrs, int defStyle) {
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(getContext()), R.layout.view_chat_image, this, true);

        TypedArray attributes = getContext().obtainStyledAttributes(attrs, StyleableAttrs.BADGE, defStyle, 0);
        // -1 marks a missing attribute, so without one the layout's own image stays.
        int icon = -1;
        try {
            icon = attributes.getResourceId(0, -1);
        } finally {
            attributes.recycle();
        }

        if(icon != -1) {
            setIcon(icon);
        }
    }

    /**
     * Set text on badge textview
     * @param count value to be set to badge's textview
     */
    public void setBadge(int count) {
        // Counts above 99 are capped, so 150 shows "99"; smaller values, including negatives, are
        // shown as given.
        binding.label.setText(String.valueOf(Math.min(count, 99)));
    }

    public void setBadgeVisible(boolean isVisible) {
        binding.label.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setIcon(int iconRes) {
        binding.icon.setImageResource(iconRes);
    }
}
