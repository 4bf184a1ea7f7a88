package cz.zenrorio.sportnectcities.main;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import cz.zenrorio.sportnectcities.chat.threads.ThreadsFragment;
import cz.zenrorio.sportnectcities.core.web.WebFragment;
import cz.zenrorio.sportnectcities.di.EventDetailFragment;
import cz.zenrorio.sportnectcities.events.EventListFragment;
import cz.zenrorio.sportnectcities.events.FilteredEventListFragment;
import cz.zenrorio.sportnectcities.notifications.NotificationsTabFragment;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.zenrorio.sportnectcities.tutorial.TutorialFragment;
import cz.zenrorio.sportnectcities.viewmodel.GuideFragment;
import cz.sportnect.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.HashMap;

import stubs.firebase.FirebaseProject;

import static cz.zenrorio.sportnectcities.testing.MainScreen.awaitContent;
import static cz.zenrorio.sportnectcities.testing.MainScreen.content;
import static cz.zenrorio.sportnectcities.testing.MainScreen.find;
import static cz.zenrorio.sportnectcities.testing.MainScreen.idle;
import static cz.zenrorio.sportnectcities.testing.MainScreen.launcher;
import static cz.zenrorio.sportnectcities.testing.MainScreen.startAfterSplash;
import static cz.zenrorio.sportnectcities.testing.MainScreen.tutorialSeen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The main screen after the splash: tutorial on the first start, the guide after it and on later
 * starts, the guide's tiles and icons, and the screens that a site link or a push tap names.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainScreenTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    @After
    public void resetFirebase() {
        FirebaseProject.reset();
    }

    @Test
    public void firstStartShowsTheTutorialAndThenTheGuide() {
        // Without tutorialSeen, this is a first start.
        MainActivity main = startAfterSplash(launcher());
        assertTrue(content(main) instanceof TutorialFragment);
        // The bar stays hidden until the tutorial is finished.
        assertEquals(View.GONE, main.getBottomBar().getVisibility());

        // The tutorial's first button is its "next".
        Button next = find(content(main).getView(), Button.class);
        // Four clicks finish the tutorial. If its page count changes, this count must change with
        // it.
        for (int page = 0; page < 4; page++) {
            next.performClick();
            idle();
        }

        assertTrue(content(main) instanceof GuideFragment);
        assertEquals(View.VISIBLE, main.getBottomBar().getVisibility());

        // The next start goes straight to the guide.
        assertTrue(content(startAfterSplash(launcher())) instanceof GuideFragment);
    }

    @Test
    public void laterStartsOpenTheGuideWhoseTilesOpenTheirScreens() {
        MainActivity main = startAfterSplash(tutorialSeen(launcher()));
        assertTrue(content(main) instanceof GuideFragment);

        main.findViewById(R.id.buttonTopEvents).performClick();
        idle();
        assertTrue(content(main) instanceof FilteredEventListFragment);

        // Back to the guide, so the next tile is on screen.
        main.onBackPressed();
        idle();
        main.findViewById(R.id.buttonIAmOrganizator).performClick();
        idle();
        assertTrue(content(main) instanceof WebFragment);
    }

    @Test
    public void bellOpensTheNotificationsAndTheLogoTheMessenger() {
        MainActivity main = startAfterSplash(tutorialSeen(launcher()));

        main.findViewById(R.id.notification_image).performClick();
        idle();
        assertTrue(content(main) instanceof NotificationsTabFragment);

        main.onBackPressed();
        idle();
        main.findViewById(R.id.logo_image).performClick();
        idle();
        assertTrue(content(main) instanceof ThreadsFragment);
    }

    @Test
    public void bottomBarSwitchesAmongTheTopScreens() {
        MainActivity main = startAfterSplash(tutorialSeen(launcher()));

        main.getBottomBar().setSelectedItemId(R.id.nav_events);
        idle();
        assertTrue(content(main) instanceof EventListFragment);
        // Bottom-bar switches replace the content without adding back-stack entries.
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());

        main.getBottomBar().setSelectedItemId(R.id.nav_home);
        idle();
        assertTrue(content(main) instanceof GuideFragment);
    }

    @Test
    public void siteLinkOpensTheScreenThatTheAccessCheckNames() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        // The event's slug is the last path segment.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(application.getString(R.string.web_url) + "/events/riverside-derby"));
        MainActivity main = startAfterSplash(tutorialSeen(link));
        // The screen opens only after an access check, so it is awaited rather than checked after
        // idle().
        awaitContent(main, EventDetailFragment.class);

        assertEquals("riverside-derby", content(main).getArguments().getString("itemSlug"));
        // Back leads to the guide, so the detail was placed over it.
        main.onBackPressed();
        idle();
        assertTrue(content(main) instanceof GuideFragment);
    }

    @Test
    public void siteLinkToAPlainPageOpensItInTheApp() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        String page = application.getString(R.string.web_url) + "/about";
        MainActivity main = startAfterSplash(tutorialSeen(new Intent(Intent.ACTION_VIEW, Uri.parse(page))));
        awaitContent(main, WebFragment.class);

        // Only a prefix is checked; the app may add to the URL it opens.
        assertTrue(content(main).getArguments().getString("url").startsWith(page));
    }

    @Test
    public void pushTapOpensTheScreenItsPayloadNames() {
        // Push data arrives as strings under these keys, and "id" carries the event's slug.
        HashMap<String, String> payload = new HashMap<>();
        payload.put("message", "Riverside derby starts in an hour");
        payload.put("type", "1");
        payload.put("action", "3");
        payload.put("id", "riverside-derby");
        // The extra is a HashMap, as the app reads it under "notificationData".
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("notificationData", payload);

        MainActivity main = startAfterSplash(tutorialSeen(tap));

        // No waiting: the payload opens its screen during the start itself.
        assertTrue(content(main) instanceof EventDetailFragment);
        assertEquals("riverside-derby", content(main).getArguments().getString("itemSlug"));
    }

    @Test
    public void homePromoBannerShowsOnceAndStaysDismissed() {
        MainActivity main = startAfterSplash(tutorialSeen(launcher()));
        // The stub sends a home promo whose title is asserted below.
        PromoDialog promo = (PromoDialog) main.getSupportFragmentManager().findFragmentByTag("promoDialogTag");
        assertNotNull(promo);
        TextView title = promo.getView().findViewById(R.id.label_promo_title);
        assertEquals("Summer league", title.getText().toString());

        ((CheckBox) promo.getView().findViewById(R.id.checkbox_dont_show)).setChecked(true);
        // The box is ticked before cancelling; that tick is what keeps the promo away on the next
        // visit home.
        promo.getView().findViewById(R.id.button_cancel).performClick();
        idle();

        main.getBottomBar().setSelectedItemId(R.id.nav_events);
        idle();
        // Coming home again must not show it a second time.
        main.getBottomBar().setSelectedItemId(R.id.nav_home);
        idle();
        assertTrue(content(main) instanceof GuideFragment);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("promoDialogTag"));
    }
}
