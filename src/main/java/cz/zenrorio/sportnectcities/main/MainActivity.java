package cz.zenrorio.sportnectcities.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.actions.ToggleValue;
import cz.zenrorio.sportnectcities.core.newapi.domain.Notification;
import cz.zenrorio.sportnectcities.core.newapi.domain.NotificationData;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.forceemail.ForceEmailActivity;
import cz.zenrorio.sportnectcities.splash.SplashActivity;
import cz.zenrorio.sportnectcities.tutorial.TutorialFragment;
import cz.sportnect.R;

import java.util.HashMap;
import cz.zenrorio.sportnectcities.core.util.NotificationHelper;

/**
 * The launcher. It starts the splash for its result; once the splash is done it shows the
 * tutorial on the first start, else the start screen, and then the screen that a push tap
 * ("notificationData") or a link to the web site names, and the e-mail form for a signed-in user
 * without an e-mail.
 */
public class MainActivity extends MainActivityBase {

    /**
     * This code must differ from every other request code handled in onActivityResult.
     */
    static final int SPLASH_REQUEST = 8030;

    private static final String SPLASH_DONE = "splashDone";

    private boolean splashDone;

    /** The push tap or link the app was started with, waiting for the start screen. */
    private Intent pendingIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the splash is not started again. Only the flag is restored; the
        // fragment manager restores the screens itself.
        if (savedInstanceState != null) {
            splashDone = savedInstanceState.getBoolean(SPLASH_DONE);
            return;
        }

        pendingIntent = getIntent();
        // The bottom bar comes with the start screen; the splash and the tutorial go without it.
        getBottomBar().setVisibility(View.GONE);
        // Everything else waits for the splash's result, which continues in onSplashFinished.
        startActivityForResult(new Intent(this, SplashActivity.class), SPLASH_REQUEST);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(SPLASH_DONE, splashDone);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() then returns the latest intent, not the one the activity was launched with.
        setIntent(intent);
        if (splashDone) {
            handleIntent(intent);
        } else {
            // A later intent that arrives before the splash is done replaces an earlier one that
            // is still waiting.
            pendingIntent = intent;
        }
    }

    @Override
    public void openStartScreen() {
        super.openStartScreen();
        if (pendingIntent != null) {
            // The pending intent is cleared before it is handled, so a second openStartScreen call
            // does not open the same screen again.
            Intent intent = pendingIntent;
            pendingIntent = null;
            // The start screen has to be in place first, so Back from the named screen leads to it.
            getSupportFragmentManager().executePendingTransactions();
            handleIntent(intent);
        }
        // A signed-in user without an e-mail gives one first.
        if (emailGate.isEmailMissing()) {
            // The result comes back under 8026 in onActivityResult.
            ForceEmailActivity.start(this, getString(R.string.force_email_activity_title), 8026);
        }
    }

    protected void openTutorial() {
        getBottomBar().setVisibility(View.GONE);
        FragmentTransactions.replaceFragmentTransaction(getSupportFragmentManager(), TutorialFragment.newInstance(),
                R.id.content_container, null, false, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case SPLASH_REQUEST:
                onSplashFinished(resultCode);
                break;
            case SETTINGS_REQUEST:
                // A new language shows in the screen made again; after the logout the user's own
                // area is the login.
                if (data != null && data.getBooleanExtra("languageChange", false)) {
                    recreate();
                } else if (resultCode == Activity.RESULT_OK && !SessionStorage.isLoggedIn(sessionContext)) {
                    openProfile();
                }
                break;
            case 8015:
            case 8029:
                // Play services and the downtime screen: the splash and BaseActivity handle them.
                break;
            case 8026:
                // The e-mail is added: screens reload what depends on the signed-in user.
                if (resultCode == Activity.RESULT_OK) {
                    navigator.emit(new ToggleValue(true));
                }
                break;
            case 8028:
                // Signed in from a "plus" function: its page opens now.
                Bundle redirect = data != null ? data.getBundleExtra("bundle") : null;
                if (resultCode == Activity.RESULT_OK && redirect != null && redirect.getString("plusButtonUrl") != null) {
                    deepLinks.navigateTo(redirect.getString("plusButtonUrl"));
                }
                break;
            default:
                // Login prompts (8010, 8011, 8013, 8014, 8023, 8027) and the web forms (8025)
                // belong to the screen that asked.
                Fragment content = getContentFragment();
                if (content != null) {
                    content.onActivityResult(requestCode, resultCode, data);
                }
                break;
        }
    }

    private void onSplashFinished(int resultCode) {
        // Back on the splash gives RESULT_CANCELED, which closes the app just like a failed
        // splash.
        if (resultCode != Activity.RESULT_OK) {
            finish();
            return;
        }
        splashDone = true;
        // A missing flag counts as "not shown", so a fresh install gets the tutorial.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("tutorialShown", false)) {
            openStartScreen();
        } else {
            openTutorial();
        }
    }

    /**
     * A push tap opens the screen its payload names; a link to the web site goes through the
     * access check to the screen it names.
     */
    private void handleIntent(Intent intent) {
        // A push payload takes precedence over a link. The extra has to have been put in as a
        // HashMap.
        HashMap<String, String> payload = (HashMap<String, String>) intent.getSerializableExtra("notificationData");
        if (payload != null) {
            // The extra is removed so that handling the same intent again does not reopen the
            // screen.
            intent.removeExtra("notificationData");
            openNotification(payload);
            return;
        }

        Uri link = intent.getData();
        // Only ACTION_VIEW with a URI counts as a link.
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && link != null) {
            // The data is cleared for the same reason the push extra is removed.
            intent.setData(null);
            deepLinks.handleUri(link);
        }
    }

    private void openNotification(HashMap<String, String> payload) {
        NotificationData data = NotificationHelper.fromMap(payload, new NotificationData());
        // A payload that NotificationHelper cannot read is ignored.
        if (data == null) {
            return;
        }
        Notification notification = new Notification();
        notification.setData(data);
        NotificationHelper.handleNotification(notification, this, sessionContext, getSupportFragmentManager());
    }
}
