package cz.zenrorio.sportnectcities.remote.config;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import stubs.firebase.FirebaseProject;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app-version gate: this build (238) is supported up to a published minimum of 238.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigManagerTest {

    @After
    public void resetFirebase() {
        // The template is shared across tests, so its values are cleared to keep one test's
        // minimum from leaking into the next.
        FirebaseProject.reset();
    }

    @Test
    public void aMinimumAboveThisBuildIsNotSupported() {
        RemoteConfigManager remoteConfig = new RemoteConfigManager();
        // The check is inclusive: a minimum equal to this build (238) is supported, and one above
        // it (239) is not.
        FirebaseProject.remoteConfigTemplate().put("min_version_code", "238");
        assertTrue(fetch(remoteConfig).isAppVersionSupported());

        FirebaseProject.remoteConfigTemplate().put("min_version_code", "239");
        assertFalse(fetch(remoteConfig).isAppVersionSupported());
    }

    /**
     * Idles the main looper so the fetch callback runs. The done flag proves the values were
     * fetched before the result is read.
     */
    private static RemoteConfigManager fetch(RemoteConfigManager remoteConfig) {
        AtomicBoolean done = new AtomicBoolean();
        remoteConfig.fetch(task -> done.set(true));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.get());
        return remoteConfig;
    }
}
