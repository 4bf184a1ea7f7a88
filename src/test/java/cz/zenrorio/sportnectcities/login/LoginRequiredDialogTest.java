package cz.zenrorio.sportnectcities.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.di.EventDetailFragment;
import cz.zenrorio.sportnectcities.main.MainActivity;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.sportnect.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import stubs.firebase.FirebaseProject;

import static cz.zenrorio.sportnectcities.testing.MainScreen.awaitContent;
import static cz.zenrorio.sportnectcities.testing.MainScreen.content;
import static cz.zenrorio.sportnectcities.testing.MainScreen.idle;
import static cz.zenrorio.sportnectcities.testing.MainScreen.launcher;
import static cz.zenrorio.sportnectcities.testing.MainScreen.startAfterSplash;
import static cz.zenrorio.sportnectcities.testing.MainScreen.tutorialSeen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * A login prompt opens the login screen; once signed in, the screen that asked gets its request
 * code and extras back, and a "plus" function's page opens.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginRequiredDialogTest {

    /**
     * Each test gets its own stub server.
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
    public void loginGoesBackToTheScreenThatAskedWithItsRequest() throws Exception {
        MainActivity main = startAfterSplash(tutorialSeen(launcher()));
        Asker asker = new Asker();
        // Asker stands in for a screen that needs a login. It is the content before the prompt
        // opens.
        FragmentTransactions.replaceFragment(main.getSupportFragmentManager(), asker, R.id.content_container, null, true);
        idle();

        Bundle redirect = new Bundle();
        redirect.putString("messageUser", "petr");
        // 8023 and the extras must come back to Asker unchanged after the login.
        confirm(main, LoginRequiredDialog.showWithRedirect(R.string.for_messaging_you_must_be_logged, 8023, redirect));
        assertTrue(content(main) instanceof LoginFragment);

        // Replaces the web page. From here on the app is signed in as user 2.
        signInAsTheLoginPageDoes(main);

        // The same instance, not a new one, so the asking screen was kept while the login screen
        // showed.
        assertSame(asker, content(main));
        assertEquals(8023, asker.requestCode);
        assertEquals(Activity.RESULT_OK, asker.resultCode);
        // The redirect extras arrive nested under the key "bundle", not as top-level extras.
        assertEquals("petr", asker.data.getBundleExtra("bundle").getString("messageUser"));
    }

    @Test
    public void loginForAPlusFunctionOpensItsPage() throws Exception {
        MainActivity main = startAfterSplash(tutorialSeen(launcher()));
        Bundle redirect = new Bundle();
        // A plus URL on the app's own site, whose event path leads to the event's detail.
        redirect.putString("plusButtonUrl", main.getString(R.string.web_url) + "/events/riverside-derby");
        confirm(main, LoginRequiredDialog.showWithRedirect(R.string.login_to_continue, 8028, redirect));

        signInAsTheLoginPageDoes(main);

        // Waited for, like the site links in MainScreenTest, rather than checked after one idle().
        awaitContent(main, EventDetailFragment.class);
    }

    private static void confirm(MainActivity main, LoginRequiredDialog dialog) {
        dialog.show(main.getSupportFragmentManager(), "mustBeLogged");
        idle();
        // The dialog's view exists only after show() and idle(), so this lookup must come after
        // them.
        dialog.getView().findViewById(R.id.message_dialog_confirm).performClick();
        idle();
    }

    /** What LoginFragment does once the login page reports the session and its user. */
    private void signInAsTheLoginPageDoes(MainActivity main) throws Exception {
        SessionStorage session = SportApplication.get(main).getAppComponent().getSessionStorage();
        // Stores user 2's session as the login page's result would.
        stubApi.signIn(session, 2);
        User user = new User();
        user.setId(2);
        user.setEmail("petr@example.test");
        // The user gets an e-mail, so no e-mail gate opens in place of the redirect.
        session.saveUser(user);
        // The same steps as LoginFragment, in the same order. If that fragment changes, this must
        // follow.
        main.popAllBackStack();
        main.openProfile();
        idle();
    }

    public static class Asker extends Fragment {
        int requestCode;
        int resultCode;
        Intent data;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }
}
