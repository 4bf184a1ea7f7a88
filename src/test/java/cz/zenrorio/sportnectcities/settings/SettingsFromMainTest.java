package cz.zenrorio.sportnectcities.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.login.LoginFragment;
import cz.zenrorio.sportnectcities.main.MainActivity;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.sportnect.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import retrofit2.HttpException;
import stubs.firebase.FirebaseProject;

import static cz.zenrorio.sportnectcities.settings.SettingsTest.click;
import static cz.zenrorio.sportnectcities.testing.MainScreen.content;
import static cz.zenrorio.sportnectcities.testing.MainScreen.find;
import static cz.zenrorio.sportnectcities.testing.MainScreen.idle;
import static cz.zenrorio.sportnectcities.testing.MainScreen.launcher;
import static cz.zenrorio.sportnectcities.testing.MainScreen.startAfterSplash;
import static cz.zenrorio.sportnectcities.testing.MainScreen.tutorialSeen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen opens the settings from the user's own area and reacts to what they end with:
 * a new language remakes it, the logout ends the session on the server and shows the login. The
 * notification item opens the system's notification settings of the app.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsFromMainTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private SessionStorage session;

    @Before
    public void signIn() throws Exception {
        session = SportApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().getSessionStorage();
        // User 1 is stored to match the stub session for user 1, as the login page leaves them.
        stubApi.signIn(session, 1);
        User user = new User();
        user.setId(1);
        user.setEmail("jana@example.test");
        session.saveUser(user);
    }

    @After
    public void resetFirebase() {
        FirebaseProject.reset();
    }

    @Test
    public void theOwnAreaTappedAgainOpensTheSettingsAndANewLanguageRemakesTheMainScreen() {
        // The controller is kept because the language change remakes the activity. app.get() is
        // how the new instance is reached.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, tutorialSeen(launcher()));
        startAfterSplash(app);

        // Czech and then English again, so both directions of the change are seen in the bottom
        // bar and on the home screen.
        MainActivity main = chooseLanguage(app, "Čeština");
        assertEquals(View.VISIBLE, main.getBottomBar().getVisibility());
        assertEquals("Domů", main.getBottomBar().getMenu().findItem(R.id.nav_home).getTitle().toString());
        assertEquals("Akce", main.getBottomBar().getMenu().findItem(R.id.nav_events).getTitle().toString());
        // Home is selected again so its content is built by the remade activity under the new
        // language.
        main.getBottomBar().setSelectedItemId(R.id.nav_home);
        idle();
        assertEquals("Chci sportovat", find(main.findViewById(R.id.buttonIWantSport), TextView.class).getText().toString());

        main = chooseLanguage(app, "English");
        assertEquals("Home", main.getBottomBar().getMenu().findItem(R.id.nav_home).getTitle().toString());
        main.getBottomBar().setSelectedItemId(R.id.nav_home);
        idle();
        assertEquals("I want to do sport", find(main.findViewById(R.id.buttonIWantSport), TextView.class).getText().toString());
    }

    @Test
    public void theLogoutEndsTheSessionOnTheServerAndInTheAppAndTheOwnAreaShowsTheLogin() throws Exception {
        MainActivity main = startAfterSplash(tutorialSeen(launcher()));
        // The token is read before the logout clears it from the session, so it can be tried
        // against the server afterwards.
        String token = session.getAuthResponse().getAccessToken();
        ShadowActivity.IntentForResult opened = openSettings(main);
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, opened.intent).setup().get();
        idle();

        click(settings, "settings_logout");
        // The logout finishes the settings only after its server call, so poll for up to 10 s.
        long end = System.currentTimeMillis() + 10_000;
        while (!settings.isFinishing() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
        // The settings were built separately, so their result is handed to the main screen by
        // hand, the way the system would deliver it.
        shadowOf(main).receiveResult(opened.intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        idle();

        assertTrue(content(main) instanceof LoginFragment);
        assertFalse(SessionStorage.isLoggedIn(session));
        // The old token must now be refused. A 401 shows the server ended the session.
        try {
            SportApplication.get(main).getAppComponent().getApi().getLoggedUser(new HashMap<>(), "Bearer " + token).blockingGet();
            fail("the server still takes the session");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }

    @Test
    public void notificationsOpenTheAppsNotificationSettings() {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();

        click(settings, "settings_notifications");
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.getAction());
        assertEquals(settings.getPackageName(), next.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    /**
     * Picks the language by name in the settings that the main screen opens, hands their result
     * back, and returns the main screen that the result made again.
     */
    private static MainActivity chooseLanguage(ActivityController<MainActivity> app, String language) {
        MainActivity main = app.get();
        ShadowActivity.IntentForResult opened = openSettings(main);
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, opened.intent).setup().get();
        idle();
        click(settings, "settings_language");
        // The language item opens an AlertDialog whose list holds the language names.
        ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int i = 0;
        // This loop has no bound of its own, so the name must be one of the listed items.
        while (!language.equals(languages.getAdapter().getItem(i).toString())) {
            i++;
        }
        // A row view is passed because performItemClick delivers it to the listener. The position
        // doubles as the id.
        languages.performItemClick(languages.getAdapter().getView(i, null, languages), i, i);
        idle();
        assertTrue(settings.isFinishing());

        shadowOf(main).receiveResult(opened.intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        idle();
        // Handing back a language change must destroy or recreate the main screen. app.get() then
        // returns the new instance.
        assertTrue(main.isDestroyed() || main.isChangingConfigurations());
        return app.get();
    }

    /**
     * The first tap on the own-area item switches to it. The second tap on the already selected
     * item starts the settings for a result.
     */
    private static ShadowActivity.IntentForResult openSettings(MainActivity main) {
        main.getBottomBar().setSelectedItemId(R.id.nav_login);
        idle();
        main.getBottomBar().setSelectedItemId(R.id.nav_login);
        idle();
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SettingsActivity.class.getName(), settings.intent.getComponent().getClassName());
        return settings;
    }
}
