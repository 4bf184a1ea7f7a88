package cz.zenrorio.sportnectcities;

import android.view.LayoutInflater;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import cz.sportnect.R;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.databinding.FragmentProfileBinding;
import cz.zenrorio.sportnectcities.databinding.UserCardBindingImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BindingVariablesTest {

    @Test
    public void settingTheUserWritesTheNameIntoTheProfileAndAListItem() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        User user = new User();
        user.setName("Jana");
        user.setSurname("Kralova");

        FragmentProfileBinding profile = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, parent, false);
        profile.setUser(user);
        profile.executePendingBindings();
        assertEquals("Jana Kralova", profile.includedBinding.subtitleView.getText().toString());

        UserCardBindingImpl item = DataBindingUtil.inflate(inflater, R.layout.view_chat_user_list_item, parent, false);
        item.setUser(user);
        item.executePendingBindings();
        ArrayList<View> named = new ArrayList<>();
        item.getRoot().findViewsWithText(named, "Jana Kralova", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, named.size());
    }

    @Test
    public void eachEventTypeInTheCalendarLegendKeepsItsOwnColour() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        ViewGroup legend = (ViewGroup) DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.view_calendar_legend, new FrameLayout(activity), false).getRoot();
        DataBindingUtil.getBinding(legend).executePendingBindings();

        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < legend.getChildCount(); i++) {
            View dot = legend.getChildAt(i).findViewById(R.id.type_indicator_icon);
            colours.add(((GradientDrawable) dot.getBackground()).getColor().getDefaultColor());
        }
        assertEquals(4, colours.size());
    }
}
