package cz.zenrorio.sportnectcities.testing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.main.MainActivity;
import cz.sportnect.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the main screen the way the launcher does, with the splash answered, and reads what its
 * content container shows.
 */
public final class MainScreen {

    private MainScreen() {
    }

    public static Intent launcher() {
        Application application = RuntimeEnvironment.getApplication();
        // The package's launch intent, the same one the launcher sends.
        return application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
    }

    /** The tutorial counts as seen, so the start shows the guide. */
    public static Intent tutorialSeen(Intent intent) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("tutorialShown", true).commit();
        return intent;
    }

    /** Starts MainActivity with the intent and finishes the splash it starts with RESULT_OK. */
    public static MainActivity startAfterSplash(Intent intent) {
        return startAfterSplash(Robolectric.buildActivity(MainActivity.class, intent));
    }

    /** The same through the controller, whose get() follows the activity that recreate() makes. */
    public static MainActivity startAfterSplash(ActivityController<MainActivity> controller) {
        MainActivity main = controller.setup().get();
        // Setup makes MainActivity start the splash for a result. Robolectric does not run it, so
        // that request is answered here.
        ShadowActivity.IntentForResult splash = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(splash.intent, Activity.RESULT_OK, null);
        idle();
        return main;
    }

    /** Jana (user 1) signed in as the login page leaves her, then the start with the tutorial seen. */
    public static MainActivity startSignedIn(StubApi stubApi) throws Exception {
        SessionStorage session = SportApplication.get(RuntimeEnvironment.getApplication()).getAppComponent().getSessionStorage();
        // signIn stores a user with only an id. saveUser below replaces it with the named record.
        stubApi.signIn(session, 1);
        User me = new User();
        me.setId(1);
        me.setName("Jana");
        me.setSurname("Nováková");
        session.saveUser(me);
        return startAfterSplash(tutorialSeen(launcher()));
    }

    public static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_container);
    }

    public static void idle() {
        // idleFor moves the looper's clock 100 ms ahead and runs the tasks that fall due in that
        // time, delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Idles until a request has answered and the given screen is in the content container. */
    public static void awaitContent(MainActivity main, Class<? extends Fragment> screen) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!screen.isInstance(content(main)) && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(screen.getSimpleName() + " expected, got " + content(main), screen.isInstance(content(main)));
    }

    /**
     * Idles until the condition holds (a request answered, a list filled), for 10 s or more of real
     * time (the looper's clock, which System.currentTimeMillis follows here, runs 100 ms a step).
     */
    public static void awaitThat(String what, BooleanSupplier condition) throws InterruptedException {
        // Checked before the first idle, so a condition that already holds returns without moving
        // the clock.
        boolean held = condition.getAsBoolean();
        // At most 1000 steps. 1000 × 10 ms of sleep gives at least 10 s of real time, while the
        // looper clock moves 1000 × 100 ms = 100 s.
        for (int step = 0; step < 1000 && !held; step++) {
            idle();
            Thread.sleep(10);
            held = condition.getAsBoolean();
        }
        assertTrue(what, held);
    }

    /** The first view of the type in the tree, depth first. */
    public static <V extends View> V find(View view, Class<V> type) {
        // The view itself is checked before its children. Null means there is no view of the type.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
