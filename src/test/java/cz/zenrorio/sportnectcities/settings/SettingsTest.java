package cz.zenrorio.sportnectcities.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.chat.ChatActivity;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.actions.TextWithFlag;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.domain.AuthResponse;
import cz.zenrorio.sportnectcities.core.newapi.domain.FCMSubscribe;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.web.WebViewActivity;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.zenrorio.sportnectcities.tutorial.TutorialActivity;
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
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.HttpException;

import static cz.zenrorio.sportnectcities.testing.ListRows.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen, as its host starts it for a result: each item's action, the logout on the
 * stub server and in the app, and the logout with the server down.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    /**
     * The language change alters the default locale. It is saved here and restored after each test
     * so later tests keep their locale.
     */
    private Locale locale;

    @Before
    public void keepLocale() {
        locale = Locale.getDefault();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void logoutEndsTheSessionOnTheServerAndInTheApp() throws Exception {
        SessionStorage session = session();
        AuthResponse auth = signIn(session);
        ApiInterface api = SportApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().getApi();
        // A push token is registered on the stub and stored in the session, so the logout has a
        // subscription to remove.
        FCMSubscribe push = new FCMSubscribe();
        push.setToken("push-token-1");
        push.setActive(true);
        api.fcmSubscribe(push, "Bearer " + auth.getAccessToken()).blockingGet();
        session.savePushSettings(new TextWithFlag("push-token-1"));

        Activity settings = start();
        click(settings, "settings_logout");
        until(settings::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertFalse(SessionStorage.isLoggedIn(session));
        assertNull(session.getPushSettings());
        // The old token is refused with 401 once the server has ended the session.
        assertEquals(401, httpCode(() -> api.getLoggedUser(new HashMap<>(), "Bearer " + auth.getAccessToken()).blockingGet()));
        // A fresh session is needed because the old token no longer works. The 404 shows the
        // logout already unsubscribed the push token.
        AuthResponse again = stubApi.signIn(session, 1);
        assertEquals(404, httpCode(() -> api.fcmUnsubscribe("push-token-1", "Bearer " + again.getAccessToken()).blockingGet()));
    }

    @Test
    public void logoutWithTheServerDownStillEndsTheSessionInTheApp() throws Exception {
        // Port 0 takes a free port. The socket closes at the end of the try, so the API URL points
        // at a port with nothing listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("api.url", "http://localhost:" + socket.getLocalPort() + "/api/");
        }
        SessionStorage session = session();
        signIn(session);

        Activity settings = start();
        click(settings, "settings_logout");
        until(settings::isFinishing);

        assertFalse(SessionStorage.isLoggedIn(session));
        // The stored auth response is cleared as well, even though the server call failed.
        assertNull(session.getAuthResponse());
    }

    @Test
    public void itemsOpenTheirScreens() throws Exception {
        AuthResponse auth = signIn(session());
        Activity settings = start();

        click(settings, "settings_profile_edit");
        Intent profile = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), profile.getComponent().getClassName());
        // The profile editor is a web page that receives the access token as a query parameter.
        assertEquals(settings.getString(R.string.web_url) + "/admin/me?access_token=" + auth.getAccessToken(),
                profile.getStringExtra("url"));

        click(settings, "settings_rate");
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + settings.getPackageName(), rate.getDataString());

        click(settings, "settings_share");
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://play.google.com/store/apps/details?id=" + settings.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));

        click(settings, "settings_tutorial");
        assertEquals(TutorialActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackOpensAConversationWithTheSupport() throws Exception {
        signIn(session());
        Activity settings = start();

        click(settings, "settings_feedback");
        // The chat starts only after an asynchronous step, so wait until an activity has been
        // started.
        until(() -> shadowOf(settings).peekNextStartedActivity() != null);

        Intent chat = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // navItemId tells the chat which bottom-bar item to show as selected.
        assertEquals(R.id.nav_login, chat.getIntExtra("navItemId", 0));
        assertNotNull(chat.getStringExtra("threadSlug"));
        assertEquals("Support Team", chat.getStringExtra("threadName"));
    }

    @Test
    public void deleteSavedLoginForgetsTheCredentials() throws Exception {
        SessionStorage session = session();
        signIn(session);
        // Credentials are saved before the screen starts, because the item is listed only when
        // some exist.
        session.saveCredentials("jana@example.test", "secret");
        Activity settings = start();

        click(settings, "settings_delete_saved_login");

        assertFalse(session.hasCredentials());
        // After deletion the item leaves the list.
        assertNull(preference(settings, "settings_delete_saved_login"));
        // Smart Lock's deletion fails without a Play services app, and the screen says so.
        until(() -> hasText(settings.getWindow().getDecorView(), settings.getString(R.string.credentials_deleted_failed)));
    }

    @Test
    public void withoutSavedLoginTheItemIsNotShown() throws Exception {
        signIn(session());
        Activity settings = start();

        assertNull(preference(settings, "settings_delete_saved_login"));
    }

    @Test
    public void languageIsAppliedAndTheHostIsToldOfTheChange() throws Exception {
        signIn(session());
        Activity settings = start();

        click(settings, "settings_language");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView languages = dialog.getListView();
        // Position 0 is Czech, as the locale assertion below expects "cs".
        languages.performItemClick(languages.getAdapter().getView(0, null, languages), 0, 0);
        idle();

        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra("languageChange", false));
        assertEquals("cs", RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    private static SessionStorage session() {
        return SportApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().getSessionStorage();
    }

    /** A stub session for Jana and her user, as the login page leaves them. */
    private AuthResponse signIn(SessionStorage session) throws Exception {
        AuthResponse auth = stubApi.signIn(session, 1);
        User user = new User();
        user.setId(1);
        user.setEmail("jana@example.test");
        session.saveUser(user);
        return auth;
    }

    private static Activity start() {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        return settings;
    }

    /**
     * Returns null when no row has the key, which is how a hidden item shows.
     */
    private static Preference preference(Activity settings, String key) {
        ListAdapter adapter = ((ListView) settings.findViewById(android.R.id.list)).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
                return (Preference) item;
            }
        }
        return null;
    }

    /** Taps the item's row in the list, as the user does. */
    static void click(Activity settings, String key) {
        ListView list = settings.findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                idle();
                return;
            }
        }
        fail(key + " is not on the settings screen");
    }

    private static boolean hasText(View view, String text) {
        // contentEquals compares the CharSequence directly, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the HTTP status of a failed call. Any other exception propagates, and a call that
     * succeeds fails the test.
     */
    private static int httpCode(Runnable call) {
        try {
            call.run();
        } catch (HttpException e) {
            return e.code();
        }
        fail("the call succeeded");
        // fail throws. This return only satisfies the compiler.
        return 0;
    }

    private static void idle() {
        // Each idle advances main-looper time by 100 ms, so delayed posts up to that long also
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
