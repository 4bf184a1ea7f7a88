package cz.zenrorio.sportnectcities.core.util;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import cz.sportnect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sharing the app's store link offers it as plain text in the system chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    @Test
    public void shareOffersTheTextInTheChooser() {
        // The activity's shadow records the started intent instead of launching it.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String link = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();

        ShareUtils.share(link, activity);

        // share wraps its send intent in a chooser, so the outer intent is the chooser and the
        // send intent sits in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.button_label_share), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The link must arrive unchanged as the shared text.
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
