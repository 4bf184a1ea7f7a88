package cz.zenrorio.sportnectcities.systemdowntime;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.firebase.database.FirebaseDatabase;

import cz.zenrorio.sportnectcities.splash.SplashActivity;
import cz.zenrorio.sportnectcities.testing.PlayServices;
import cz.sportnect.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.firebase.FirebaseProject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The downtime screen follows the backend's realtime status: any screen opens it when the status
 * is missing or not "online", it closes on "online", and leaving it with back closes the screen
 * below.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemDowntimeActivityTest {

    private Activity screen;
    private ShadowActivity.IntentForResult downtimeIntent;

    @Before
    public void openDowntimeFromAScreen() {
        // Runs before the splash is built, so the Play services package is already in
        // Robolectric's package manager when the screen starts.
        PlayServices.install(RuntimeEnvironment.getApplication());
        screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Any value other than "online" counts as downtime. "maintenance" is just one such value.
        setStatus("maintenance");
        // The downtime screen is started for a result, and this call takes that request. Later
        // calls in the tests see only what is started after it.
        downtimeIntent = shadowOf(screen).getNextStartedActivityForResult();
    }

    @After
    public void resetFirebase() {
        // Resets the stub Firebase so a status written in one test does not carry into the next.
        FirebaseProject.reset();
    }

    @Test
    public void opensWhenTheStatusIsNotOnlineAndClosesWhenItIs() {
        assertEquals(SystemDowntimeActivity.class.getName(), downtimeIntent.intent.getComponent().getClassName());
        // receiveResult below is matched to the started request, so the screen below gets its
        // answer under this request code.
        assertEquals(8029, downtimeIntent.requestCode);
        Activity downtime = Robolectric.buildActivity(SystemDowntimeActivity.class, downtimeIntent.intent).setup().get();
        // Idled so the new downtime screen has seen the current status before it is checked as
        // still open.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(downtime.isFinishing());

        setStatus("online");
        assertTrue(downtime.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(downtime).getResultCode());

        // no status at all counts as offline
        setStatus(null);
        // setValue(null) deletes the node, and the screen below reacts by starting another
        // downtime screen.
        assertEquals(SystemDowntimeActivity.class.getName(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void backCancelsAndTheScreenBelowFinishes() {
        Activity downtime = Robolectric.buildActivity(SystemDowntimeActivity.class, downtimeIntent.intent).setup().get();
        downtime.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(downtime).getResultCode());
        assertFalse(screen.isFinishing());

        // Robolectric does not hand results back on its own, so the cancel is delivered to the
        // screen below by hand.
        shadowOf(screen).receiveResult(downtimeIntent.intent, Activity.RESULT_CANCELED, null);
        assertTrue(screen.isFinishing());
    }

    private static void setStatus(String status) {
        Application application = RuntimeEnvironment.getApplication();
        FirebaseDatabase.getInstance(application.getString(R.string.url_sportnect_firebase_realtime_database))
                .getReference("online_status/production/status").setValue(status);
        // Idled so listeners on the status path run before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
