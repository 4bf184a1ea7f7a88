package cz.zenrorio.sportnectcities.notifications;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.di.EventDetailFragment;
import cz.zenrorio.sportnectcities.main.MainActivity;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.zenrorio.sportnectcities.viewmodel.GuideFragment;
import cz.sportnect.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Collections;

import static cz.zenrorio.sportnectcities.testing.MainScreen.awaitContent;
import static cz.zenrorio.sportnectcities.testing.MainScreen.awaitThat;
import static cz.zenrorio.sportnectcities.testing.MainScreen.content;
import static cz.zenrorio.sportnectcities.testing.MainScreen.find;
import static cz.zenrorio.sportnectcities.testing.MainScreen.startSignedIn;
import static org.junit.Assert.assertEquals;

/**
 * The notifications behind the guide's bell, from the app's start, against the stub API: Jana
 * (user 1) has three notifications, two of them unread.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NotificationsTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    /**
     * Expects the guide on screen, since the bell lives there.
     */
    private static RecyclerView openNotifications(MainActivity main) throws Exception {
        main.findViewById(R.id.notification_image).performClick();
        awaitContent(main, NotificationsTabFragment.class);
        // Waits for the list view first, then for its rows.
        awaitThat("the list is shown", () -> find(content(main).getView(), RecyclerView.class) != null);
        RecyclerView list = find(content(main).getView(), RecyclerView.class);
        // three rows and the list's footer
        awaitThat("the notifications came", () -> list.getChildCount() == 4);
        return list;
    }

    @Test
    public void theBellOpensTheStubsNotificationsWhoseTapOpensItsScreen() throws Exception {
        // Signed in as Jana, user 1, who has the three notifications.
        MainActivity main = startSignedIn(stubApi);
        RecyclerView list = openNotifications(main);

        // newest first
        assertEquals("Morning Runners invited you to join.", find(list.getChildAt(0), TextView.class).getText().toString());
        // The row at index 2 is the oldest of the three.
        assertEquals("City League has a new match day.", find(list.getChildAt(2), TextView.class).getText().toString());

        // a tap opens the screen that the notification names
        list.getChildAt(2).performClick();
        awaitContent(main, EventDetailFragment.class);
        // The slug comes from the tapped notification, not from the list.
        assertEquals("city-league", content(main).getArguments().getString("itemSlug"));
    }

    @Test
    public void openingTheListMarksThemReadOnTheStubAndClearsTheBell() throws Exception {
        MainActivity main = startSignedIn(stubApi);
        // Looked up inside the bell, so another view's chat_badge is not taken.
        TextView badge = main.findViewById(R.id.notification_image).findViewById(R.id.chat_badge);
        awaitThat("the unread count came", () -> badge.getVisibility() == View.VISIBLE);
        // Two, as two of the stub's three notifications are unread.
        assertEquals("2", badge.getText().toString());

        openNotifications(main);
        // Asks the stub directly with the app's stored token.
        AppComponent app = SportApplication.get(RuntimeEnvironment.getApplication()).getAppComponent();
        String auth = "Bearer " + app.getSessionStorage().getAuthResponse().getAccessToken();
        // An empty unread list means opening the list marked all of them read.
        awaitThat("the stub has them read", () -> app.getApi()
                .getNotifications(Collections.singletonMap("unread", "true"), auth).blockingGet().getData().isEmpty());
        main.onBackPressed();
        awaitContent(main, GuideFragment.class);

        // Looked up again after the back step instead of reusing the badge above.
        TextView shown = main.findViewById(R.id.notification_image).findViewById(R.id.chat_badge);
        awaitThat("the bell's badge went", () -> shown.getVisibility() == View.GONE);
    }
}
