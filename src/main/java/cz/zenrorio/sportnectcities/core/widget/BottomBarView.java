/*
 * Bottom navigation bar that resizes each item's icon from two resource arrays and clears padding
 * on text views at construction. selectItem can select an item without running the item-selected
 * listener. setSelectedItemId keeps the normal behaviour by going through selectItem with the
 * listener enabled.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.sportnect.R;

public class BottomBarView extends BottomNavigationView {
    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void resetTextPadding(View v, int depth) {
        // Recursion stops once the depth argument reaches 7; below that, every TextView reached
        // gets zero padding.
        if(depth >= 7)
            return;

        if(v instanceof TextView) {
            v.setPadding(0,0,0,0);
        }

        if(v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0 ; i < vg.getChildCount() ; i++) {
                resetTextPadding(vg.getChildAt(i), depth++);
            }
        }
    }

    private void init() {
        applyIconSizes();
        resetTextPadding(this, 0);
    }

    private void applyIconSizes() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Takes the first child to be the menu view, with one child per menu item.
        final BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) getChildAt(0);
        int[] sizesHeight = getResources().getIntArray(R.array.bottom_bar_icon_size_height);
        int[] sizesWidth = getResources().getIntArray(R.array.bottom_bar_icon_size_width);

        for (int i = 0; i < bottomNavigationMenuView.getChildCount(); i++) {
            int heightTmp;
            int widthTmp;
            // Item i takes the i-th entries only when both arrays have one. For example, with
            // arrays of length 3, item 4 uses the index 0 sizes.
            if (i <= sizesHeight.length-1 && i <= sizesWidth.length-1) {
                heightTmp = sizesHeight[i];
                widthTmp = sizesWidth[i];
            } else {
                // Reset to default size
                heightTmp = sizesHeight[0];
                widthTmp =  sizesWidth[0];
            }

            final View iconView = bottomNavigationMenuView.getChildAt(i).findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
            final ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();

            // Array values are dp, so 24 at density 2.0 gives 48 px, with fractions truncated by
            // the cast.
            int hpx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightTmp, metrics);
            int wpx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthTmp, metrics);

            layoutParams.height = hpx;
            layoutParams.width = wpx;
            iconView.setLayoutParams(layoutParams);
        }



    }
    public void selectItem(@IdRes int itemId, boolean triggerOnNavigationItemSelected) {
        if (!triggerOnNavigationItemSelected) {
            // The menu does not perform a disabled item, so the bar marks it checked without
            // calling the listener. The item is enabled again right after.
            getMenu().findItem(itemId).setEnabled(false);
            super.setSelectedItemId(itemId);
            getMenu().findItem(itemId).setEnabled(true);
        } else {
            super.setSelectedItemId(itemId);
        }
    }

    @Override
    public void setSelectedItemId(@IdRes int itemId) {
       selectItem(itemId, true);
    }
}
