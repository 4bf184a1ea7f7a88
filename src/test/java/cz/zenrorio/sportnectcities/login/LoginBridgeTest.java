package cz.zenrorio.sportnectcities.login;

import android.webkit.WebView;

import com.fasterxml.jackson.databind.ObjectMapper;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.enums.WebPageType;
import cz.zenrorio.sportnectcities.core.newapi.domain.AuthResponse;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.web.BaseWebFragment;
import cz.zenrorio.sportnectcities.forceemail.ForceEmailActivity;
import cz.zenrorio.sportnectcities.main.MainActivity;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.sportnect.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;

import stubs.firebase.FirebaseProject;

import static cz.zenrorio.sportnectcities.testing.MainScreen.content;
import static cz.zenrorio.sportnectcities.testing.MainScreen.find;
import static cz.zenrorio.sportnectcities.testing.MainScreen.idle;
import static cz.zenrorio.sportnectcities.testing.MainScreen.launcher;
import static cz.zenrorio.sportnectcities.testing.MainScreen.startAfterSplash;
import static cz.zenrorio.sportnectcities.testing.MainScreen.tutorialSeen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login page (a web page) reports the signed-in session through its JavaScript bridge; the
 * app keeps it, the server takes it, and a user without an e-mail is asked for one.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginBridgeTest {

    /**
     * Each test gets its own stub server; pageResult and the sign-in helpers call it through this
     * field.
     */
    @Rule
    public final StubApi stubApi = new StubApi();

    /**
     * Runs after every test, so Firebase state one test leaves behind does not reach the next.
     */
    @After
    public void resetFirebase() {
        FirebaseProject.reset();
    }

    @Test
    public void theSessionThePageReportsIsKeptAndTheServerTakesIt() throws Exception {
        // The tutorial is marked seen so the guide and its bottom bar are shown. During the
        // tutorial the bar is gone, and closeLoginPage could not select the login tab.
        MainActivity main = startAfterSplash(tutorialSeen(launcher()));
        // The argument goes into the JSON as is, so an address needs its own quotes.
        String page = pageResult("\"jana@example.test\"");

        closeLoginPage(main, page);

        AppComponent app = SportApplication.get(main).getAppComponent();
        SessionStorage session = app.getSessionStorage();
        assertTrue(SessionStorage.isLoggedIn(session));
        assertEquals("jana@example.test", session.getUserEmail());
        // The stub accepts the token the app stored only if it is the one it issued in pageResult.
        // The empty map sends no query parameters.
        User me = app.getApi().getLoggedUser(new HashMap<>(), "Bearer " + session.getAuthResponse().getAccessToken())
                .blockingGet().getData();
        assertEquals("Jana", me.getName());
        // The signed-in user's own area is the profile, named here by class name.
        assertEquals("cz.zenrorio.sportnectcities.profile.ProfileFragment", content(main).getClass().getName());
        // Nothing is started for a result, so a user with an e-mail meets no e-mail gate.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void aUserWithoutAnEmailIsAskedForOne() throws Exception {
        MainActivity main = startAfterSplash(tutorialSeen(launcher()));
        // Unquoted, this becomes a JSON null e-mail.
        String page = pageResult("null");

        closeLoginPage(main, page);

        ShadowActivity.IntentForResult gate = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ForceEmailActivity.class.getName(), gate.intent.getComponent().getClassName());
        // The gate is started for a result under 8026. A change to that code must be made here
        // too.
        assertEquals(8026, gate.requestCode);
    }

    /** The user's own area (signed out: the login page) and the page's window.registration.onCloseRequested(json). */
    private static void closeLoginPage(MainActivity main, String json) {
        // Signed out, this tab shows LoginFragment; the cast below fails otherwise.
        main.getBottomBar().setSelectedItemId(R.id.nav_login);
        idle();
        LoginFragment login = (LoginFragment) content(main);
        WebView webView = find(login.getView(), WebView.class);
        // The page reaches the bridge as window.<name>, so the interface must be registered under
        // this type's name.
        BaseWebFragment.PageInterface bridge = (BaseWebFragment.PageInterface)
                shadowOf(webView).getJavascriptInterface(WebPageType.REGISTRATION.getName());
        // Called directly on the test thread, as if the page's script had called it.
        bridge.onCloseRequested(json);
        // Lets the app's reaction to the result run before the caller asserts.
        idle();
    }

    /** What the sign-in page sends: a session that the stub server issued for Jana, her user and login. */
    private String pageResult(String email) throws Exception {
        // The app's own storage is borrowed only because signIn needs one to sign in to.
        SessionStorage scratch = SportApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().getSessionStorage();
        AuthResponse auth = stubApi.signIn(scratch, 1);
        // Cleared so the app is signed out again and gets the session only through the bridge.
        scratch.clearSession();
        // Type 1 with close set, the stub's tokens as Jackson writes them, the user, and the login
        // that was used.
        return "{\"type\":1,\"close\":true,\"data\":{"
                + "\"tokens\":" + new ObjectMapper().writeValueAsString(auth) + ","
                + "\"user\":{\"id\":1,\"name\":\"Jana\",\"email\":" + email + "},"
                + "\"loginCredentials\":{\"email\":\"jana@example.test\",\"password\":\"secret\"}}}";
    }
}
