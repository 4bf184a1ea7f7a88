package cz.zenrorio.sportnectcities.tutorial;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static cz.zenrorio.sportnectcities.testing.MainScreen.find;
import static cz.zenrorio.sportnectcities.testing.MainScreen.idle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tutorial opened from the settings closes on its last page and leaves the first-start flag
 * alone.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    @Test
    public void lastPageClosesTheTutorial() {
        Activity settings = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TutorialActivity.start(settings);
        // Robolectric does not launch the started intent, so the tutorial is built from it here.
        Activity tutorial = Robolectric.buildActivity(TutorialActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        idle();

        // The first Button under the content view is taken as the next button.
        Button next = find(tutorial.getWindow().getDecorView().findViewById(android.R.id.content), Button.class);
        // Three clicks leave the tutorial open and the fourth finishes it, so the page count is
        // built into these numbers.
        for (int page = 0; page < 3; page++) {
            next.performClick();
            idle();
        }
        assertFalse(tutorial.isFinishing());
        next.performClick();

        assertTrue(tutorial.isFinishing());
        // Opened this way, the tutorial leaves the first-start flag unset, so it reads as the
        // default false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(tutorial).getBoolean("tutorialShown", false));
    }
}
