package cz.zenrorio.sportnectcities.core.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import cz.zenrorio.sportnectcities.core.enums.WebPageType;
import cz.zenrorio.sportnectcities.di.EventDetailFragment;
import cz.zenrorio.sportnectcities.main.MainActivity;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.sportnect.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import stubs.firebase.FirebaseProject;

import static cz.zenrorio.sportnectcities.testing.MainScreen.awaitContent;
import static cz.zenrorio.sportnectcities.testing.MainScreen.content;
import static cz.zenrorio.sportnectcities.testing.MainScreen.find;
import static cz.zenrorio.sportnectcities.testing.MainScreen.idle;
import static cz.zenrorio.sportnectcities.testing.MainScreen.startAfterSplash;
import static cz.zenrorio.sportnectcities.testing.MainScreen.tutorialSeen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Web pages talk back through their JavaScript interface: a navigation page's target goes through
 * the access check to its screen, a form ends its screen with its data.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WebPagesTest {

    /**
     * Serves the app's requests from the stub during each test.
     */
    @Rule
    public final StubApi stubApi = new StubApi();

    @After
    public void resetFirebase() {
        // Firebase state is cleared after each test so it does not carry into the next one.
        FirebaseProject.reset();
    }

    @Test
    public void navigationPageOpensTheScreenOfItsTargetThroughTheAccessCheck() throws InterruptedException {
        String web = RuntimeEnvironment.getApplication().getString(R.string.web_url);
        // A view intent for the site's /about page opens the main screen on a WebFragment.
        MainActivity main = startAfterSplash(tutorialSeen(new Intent(Intent.ACTION_VIEW, Uri.parse(web + "/about"))));
        awaitContent(main, WebFragment.class);

        // Calls the JavaScript interface the way the page would. The target is an event's page
        // URL.
        page(content(main), WebPageType.NAVIGATION).onCloseRequested(web + "/events/riverside-derby");
        awaitContent(main, EventDetailFragment.class);
        // The slug is the URL's last path segment.
        assertEquals("riverside-derby", content(main).getArguments().getString("itemSlug"));
    }

    @Test
    public void formEndsItsScreenWithItsDataAndTheExtrasItWasStartedWith() {
        // Form pages run in their own WebViewActivity, started with the page URL, a title and the
        // page type's name.
        Intent form = WebViewActivity.createIntent(RuntimeEnvironment.getApplication(),
                RuntimeEnvironment.getApplication().getString(R.string.web_url) + "/events/riverside-derby/pages/attendance",
                "Riverside derby", WebPageType.ATTENDANCE.getName());
        Bundle extras = new Bundle();
        extras.putInt("eventId", 1);
        // Extras passed in under "bundle" must come back unchanged in the result.
        form.putExtra("bundle", extras);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, form).setup().get();
        // Lets the fragment and its web view be created before the interface is looked up.
        idle();

        // The attendance form's interface is registered under that page type's name.
        page(activity.getSupportFragmentManager().findFragmentById(R.id.content_container), WebPageType.ATTENDANCE)
                .onCloseRequested("{\"data\":{\"attendance\":1}}");
        // Lets queued main-thread work run before the result and finishing are checked.
        idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("{\"data\":{\"attendance\":1}}", result.getStringExtra("jsonData"));
        assertEquals(1, result.getBundleExtra("bundle").getInt("eventId"));
    }

    /** The object the page reaches as window.<interface>. */
    private static BaseWebFragment.PageInterface page(Fragment fragment, WebPageType type) {
        WebView webView = find(fragment.getView(), WebView.class);
        // The shadow keeps the objects added to the web view as JavaScript interfaces, keyed by
        // the name the page uses.
        return (BaseWebFragment.PageInterface) shadowOf(webView).getJavascriptInterface(type.getName());
    }
}
