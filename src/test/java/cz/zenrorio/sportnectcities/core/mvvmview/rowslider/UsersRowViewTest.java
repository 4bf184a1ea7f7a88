package cz.zenrorio.sportnectcities.core.mvvmview.rowslider;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowuserslider.RowUsersSliderView;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.web.WebFragment;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.sportnect.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The people row on a screen: signed in, it shows the users the search finds; tapping one opens
 * the profile page.
 */
@RunWith(RobolectricTestRunner.class)
public class UsersRowViewTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        // The application built its component (and the API client in it) before the rule started
        // the stub; building it again points the views' services at the stub.
        SportApplication application = SportApplication.get(RuntimeEnvironment.getApplication());
        application.onCreate();
        // Signed in as the login page leaves it: the session and the user it belongs to.
        SessionStorage session = application.getComponent().getSessionStorage();
        // The row's users load only when signed in. The sign-in must come before the row is
        // created.
        stubApi.signIn(session, 1);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void theRowShowsThePeopleTheSearchFindsAndOpensAProfile() throws Exception {
        RowUsersSliderView row = new RowUsersSliderView(activity);
        FrameLayout screen = new FrameLayout(activity);
        // The profile opens into R.id.content_container. The lookup at the end depends on this id.
        screen.setId(R.id.content_container);
        screen.addView(row);
        activity.setContentView(screen);

        row.setFilterValues(new HashMap<>());
        RecyclerView list = row.getBinding().recyclerView;
        long end = System.currentTimeMillis() + 10_000;
        // Main-looper polling until the row shows its list, capped at 10 s.
        while (list.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(View.VISIBLE, list.getVisibility());
        // Once loaded, the progress view is gone, not just hidden.
        assertEquals(View.GONE, row.getBinding().progressView.getVisibility());
        List<String> people = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Every entry in this row must be a User: the cast fails on anything else.
            people.add(((User) row.adapter.getItem(i)).getSlug());
        }
        assertEquals(Arrays.asList("eva-dvorakova", "oliver-rivera", "petr-svoboda", "support-team", "tomas-cerny"), people);

        // Calls the row's item handler directly with the third user instead of tapping a view.
        row.onValue(row.adapter.getItem(2));
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof WebFragment);
    }
}
