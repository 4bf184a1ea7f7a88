package cz.zenrorio.sportnectcities.forceemail;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.main.MainActivity;
import cz.zenrorio.sportnectcities.testing.StubApi;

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

import java.util.HashMap;

import stubs.firebase.FirebaseProject;

import static cz.zenrorio.sportnectcities.testing.MainScreen.find;
import static cz.zenrorio.sportnectcities.testing.MainScreen.idle;
import static cz.zenrorio.sportnectcities.testing.MainScreen.launcher;
import static cz.zenrorio.sportnectcities.testing.MainScreen.startAfterSplash;
import static cz.zenrorio.sportnectcities.testing.MainScreen.tutorialSeen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in user whose session has no e-mail is asked for one at the start; the address goes to
 * the server and the reloaded user into the session.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ForceEmailTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private SessionStorage session;

    @Before
    public void signInWithoutEmail() throws Exception {
        session = SportApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().getSessionStorage();
        // User 1 is signed in, and their session has no e-mail, which is what makes the start ask
        // for one.
        stubApi.signIn(session, 1);
    }

    @After
    public void resetFirebase() {
        // Firebase stub state is cleared after each test, so the next one starts fresh.
        FirebaseProject.reset();
    }

    @Test
    public void startAsksForTheEmailAndTheAddressIsSaved() throws InterruptedException {
        MainActivity main = startAfterSplash(tutorialSeen(launcher()));
        // Main does not show the form itself; it starts it for a result.
        ShadowActivity.IntentForResult gate = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ForceEmailActivity.class.getName(), gate.intent.getComponent().getClassName());
        // Asserted exactly, so changing the request code on either side fails here.
        assertEquals(8026, gate.requestCode);

        // Built from the gate's intent, so the form runs with exactly what main handed it.
        Activity form = Robolectric.buildActivity(ForceEmailActivity.class, gate.intent).setup().get();
        idle();
        find(form.getWindow().getDecorView(), EditText.class).setText("jana.new@example.test");
        find(form.getWindow().getDecorView(), Button.class).performClick();
        // The save goes to the server and back asynchronously. The loop idles the main looper for
        // up to 10 s of wall time until the form finishes.
        long end = System.currentTimeMillis() + 10_000;
        while (!form.isFinishing() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }

        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("jana.new@example.test", session.getUserEmail());
        // Read back from the server, so both the session and the remote user are checked.
        User onServer = SportApplication.get(form).getAppComponent().getApi()
                .getLoggedUser(new HashMap<>(), "Bearer " + session.getAuthResponse().getAccessToken()).blockingGet().getData();
        assertEquals("jana.new@example.test", onServer.getEmail());
    }

    @Test
    public void anInvalidAddressIsNotSent() {
        // Started without an intent; validation happens before anything is sent.
        Activity form = Robolectric.buildActivity(ForceEmailActivity.class).setup().get();
        EditText email = find(form.getWindow().getDecorView(), EditText.class);
        // An address with no "@" or domain. The field gets an error and the form stays open.
        email.setText("jana");
        find(form.getWindow().getDecorView(), Button.class).performClick();
        idle();

        assertNotNull(email.getError());
        assertFalse(form.isFinishing());
    }
}
