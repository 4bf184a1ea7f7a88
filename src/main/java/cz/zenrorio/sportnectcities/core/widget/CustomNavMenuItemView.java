/*
 * A navigation menu item that shows non-null icons in an image view from its own layout and leaves
 * null icons to the base class.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.material.internal.NavigationMenuItemView;

import cz.sportnect.R;

public class CustomNavMenuItemView extends NavigationMenuItemView {
    protected ImageView iconView;

    public CustomNavMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    protected void bindViews() {
        // The item layout must contain menu_item_icon, or setIcon with a non-null drawable fails
        // on a null view.
        iconView = findViewById(R.id.menu_item_icon);
    }

    @Override
    public void setIcon(Drawable icon) {
        if (icon != null) {
            iconView.setImageDrawable(icon);
        } else {
            super.setIcon(icon);
        }
    }
}
