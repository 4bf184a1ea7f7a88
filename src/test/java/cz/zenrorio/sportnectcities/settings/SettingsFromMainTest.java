package cz.zenrorio.sportnectcities.settings;

import android.app.Activity;
import android.content.Intent;
import android.preference.Preference;
import android.provider.Settings;
import android.widget.ListAdapter;
import android.widget.ListView;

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
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import stubs.firebase.FirebaseProject;

import static cz.zenrorio.sportnectcities.testing.MainScreen.content;
import static cz.zenrorio.sportnectcities.testing.MainScreen.idle;
import static cz.zenrorio.sportnectcities.testing.MainScreen.launcher;
import static cz.zenrorio.sportnectcities.testing.MainScreen.startAfterSplash;
import static cz.zenrorio.sportnectcities.testing.MainScreen.tutorialSeen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen opens the settings from the user's own area and reacts to what they end with:
 * a new language remakes it, the logout shows the login. The notification item opens the system's
 * notification settings of the app.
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
        MainActivity main = startAfterSplash(tutorialSeen(launcher()));
        ShadowActivity.IntentForResult settings = openSettings(main);

        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, new Intent().putExtra("languageChange", true));
        idle();

        assertTrue(main.isDestroyed() || main.isChangingConfigurations());
    }

    @Test
    public void afterTheLogoutTheOwnAreaShowsTheLogin() {
        MainActivity main = startAfterSplash(tutorialSeen(launcher()));
        ShadowActivity.IntentForResult settings = openSettings(main);
        session.clearSession();

        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null);
        idle();

        assertTrue(content(main) instanceof LoginFragment);
    }

    @Test
    public void notificationsOpenTheAppsNotificationSettings() {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();

        ListView list = settings.findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof Preference && "settings_notifications".equals(((Preference) item).getKey())) {
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                Intent next = shadowOf(settings).getNextStartedActivity();
                assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.getAction());
                assertEquals(settings.getPackageName(), next.getStringExtra(Settings.EXTRA_APP_PACKAGE));
                return;
            }
        }
        fail("no notification item");
    }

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
