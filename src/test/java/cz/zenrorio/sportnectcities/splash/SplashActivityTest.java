package cz.zenrorio.sportnectcities.splash;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.di.DaggerAppComponent;
import cz.zenrorio.sportnectcities.core.network.NetworkTaskService;
import cz.zenrorio.sportnectcities.testing.PlayServices;
import cz.sportnect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.firebase.FirebaseProject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the splash under the app's own Application and component, its three gates (stages,
 * version check, banners), its update and offline dialogs and its Play services check.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void resetFirebase() {
        FirebaseProject.reset();
    }

    @Test
    public void splashFinishesOkOnceStagesVersionCheckAndBannersAreDone() {
        Application application = RuntimeEnvironment.getApplication();
        // The runner builds the app's own Application and its Dagger component, not a plain test
        // Application.
        assertTrue(application instanceof SportApplication);
        assertTrue(SportApplication.get(application).getAppComponent() instanceof DaggerAppComponent);
        // With Play services installed, the splash's availability check passes.
        PlayServices.install(application);

        Activity splash = launch();
        // The gates complete between 3.4 s and 3.7 s of looper time. Not finished at 3400 ms,
        // finished 300 ms later.
        idleFor(3400);
        assertFalse(splash.isFinishing());
        idleFor(300);
        assertTrue(splash.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(splash).getResultCode());
    }

    @Test
    public void withoutPlayServicesItShowsTheirErrorDialogAndWaits() {
        // Play services are not installed here, so the check shows its error dialog instead of
        // finishing.
        Activity splash = launch();
        idleFor(5000);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void anUnsupportedVersionShowsTheUpdateDialogAndCloseCancels() {
        // 239 is one above this build's 238, so the version gate fails.
        FirebaseProject.remoteConfigTemplate().put("min_version_code", "239");
        PlayServices.install(RuntimeEnvironment.getApplication());
        SplashActivity splash = (SplashActivity) launch();
        idleFor(5000);

        assertFalse(splash.isFinishing());
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("updateNeededDialogTag");
        TextView title = dialog.requireView().findViewById(R.id.message_dialog_title);
        // The dialog's title comes from the remote config value update_title.
        assertEquals(FirebaseProject.remoteConfigTemplate().get("update_title"), title.getText().toString());
        dialog.requireView().findViewById(R.id.message_dialog_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(splash).getResultCode());
    }

    @Test
    public void offlineItShowsTheOfflineDialogAndStartsWhenTheNetworkReturns() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        PlayServices.install(application);
        ConnectivityManager connectivity = application.getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be restored later.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = (SplashActivity) launch();
        idleFor(5000);
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("splash:noInternectDialogTag");
        assertTrue(dialog.isAdded());
        assertFalse(splash.isFinishing());
        // the retry waits for a network
        assertNull(shadowOf(application).peekNextStartedService());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // The connectivity broadcast triggers the retry, which starts NetworkTaskService.
        // Robolectric only records started services, so the service is built and run by hand.
        application.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleFor(100);
        Intent retry = shadowOf(application).getNextStartedService();
        Robolectric.buildService(NetworkTaskService.class, retry).create().startCommand(0, 1);
        // Waits up to 100 rounds of 20 ms sleep plus 100 ms of looper time for the splash to
        // finish.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(20);
            idleFor(100);
        }
        assertTrue(splash.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(splash).getResultCode());
    }

    private static Activity launch() {
        Application application = RuntimeEnvironment.getApplication();
        // The launcher (MainActivity) starts the splash for its result, with an explicit intent.
        return Robolectric.buildActivity(SplashActivity.class, new Intent(application, SplashActivity.class)).setup().get();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
