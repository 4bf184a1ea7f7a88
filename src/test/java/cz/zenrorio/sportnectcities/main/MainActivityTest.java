package cz.zenrorio.sportnectcities.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import cz.zenrorio.sportnectcities.splash.SplashActivity;
import cz.zenrorio.sportnectcities.testing.MainScreen;
import cz.sportnect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher is the main screen: it starts the splash for its result and closes when the splash
 * is left without finishing; links to the web site open it too.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsTheSplashForItsResultAndClosesWhenItIsCancelled() {
        Intent launcher = MainScreen.launcher();
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());

        // setup() runs the activity up to resumed, and the splash is started for a result during
        // it.
        Activity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        ShadowActivity.IntentForResult splash = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SplashActivity.class.getName(), splash.intent.getComponent().getClassName());
        assertFalse(main.isFinishing());

        // Leaving the splash with RESULT_CANCELED must close the main screen too.
        shadowOf(main).receiveResult(splash.intent, Activity.RESULT_CANCELED, null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void linksToTheWebSiteOpenTheMainScreen() {
        Application application = RuntimeEnvironment.getApplication();
        // Built as a browser sends it. The manifest's filter must include BROWSABLE, or no
        // activity matches.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(application.getString(R.string.web_url) + "/events/riverside-derby"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> handlers = application.getPackageManager().queryIntentActivities(link, 0);
        // Exactly one: no other activity may claim the site's links, or a chooser would appear.
        assertEquals(1, handlers.size());
        assertEquals(MainActivity.class.getName(), handlers.get(0).activityInfo.name);
    }
}
