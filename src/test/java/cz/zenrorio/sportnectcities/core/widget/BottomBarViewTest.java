package cz.zenrorio.sportnectcities.core.widget;

import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.navigation.NavigationBarView;

import cz.sportnect.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BottomBarViewTest {

    private BottomBarView bar;
    private final List<Integer> reported = new ArrayList<>();

    @Before
    public void setUp() {
        // The menu comes in through an attribute set, as it would from a layout, so the bar
        // inflates @menu/bottom_bar when it is built.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.menu, "@menu/bottom_bar")
                .build();
        // Material views check their theme when they are built, so the application context is
        // wrapped in AppTheme.
        bar = new BottomBarView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), attrs);
        bar.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                reported.add(item.getItemId());
                // Returning true lets the selection stand.
                return true;
            }
        });
    }

    @Test
    public void quietSelectionSkipsTheListenerAndPlainSelectionReportsIt() {
        // false selects quietly: the selection changes, but the listener is not called.
        bar.selectItem(R.id.nav_clubs, false);
        assertEquals(R.id.nav_clubs, bar.getSelectedItemId());
        assertTrue(reported.isEmpty());
        // A quiet selection must not leave the item disabled.
        assertTrue(bar.getMenu().findItem(R.id.nav_clubs).isEnabled());

        // The plain setter goes through the listener, so exactly one report follows.
        bar.setSelectedItemId(R.id.nav_places);
        assertEquals(R.id.nav_places, bar.getSelectedItemId());
        assertEquals(Collections.singletonList(R.id.nav_places), reported);
    }

    @Test
    public void itemIconsTakeTheConfiguredSize() {
        // The bar's first child is the menu view that holds the item views.
        BottomNavigationMenuView items = (BottomNavigationMenuView) bar.getChildAt(0);
        // The configured size is a dp value in the array's first entry. It is turned into pixels
        // with the bar's display metrics.
        int expected = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                bar.getResources().getIntArray(R.array.bottom_bar_icon_size_height)[0],
                bar.getResources().getDisplayMetrics());
        View icon = items.getChildAt(0).findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
        assertEquals(expected, icon.getLayoutParams().height);
    }
}
