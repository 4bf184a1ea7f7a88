/*
 * Holds the app launch behind a splash screen that finishes with RESULT_OK only after three
 * separate conditions are met: a minimum display delay has passed, remote config reports a
 * supported app version, and the Firestore banners query has completed. If no network is available
 * at creation, an offline dialog appears, and while the activity is resumed a one-off network task
 * is scheduled so the flow can start when connectivity returns. Each completion callback sets its
 * own flag and then calls proceedIfReady, so the three steps may finish in any order. Back
 * presses, the Close buttons and a cancelled Play services error dialog end with RESULT_CANCELED.
 */
package cz.zenrorio.sportnectcities.splash;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.activity.BaseActivity;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.network.NetworkTaskManager;
import cz.zenrorio.sportnectcities.core.network.NetworkTaskService;
import cz.zenrorio.sportnectcities.core.network.TaskCallback;
import cz.zenrorio.sportnectcities.di.ConfirmMessageDialog;
import cz.zenrorio.sportnectcities.notifications.NotificationBadgeManager;
import cz.zenrorio.sportnectcities.remote.config.RemoteConfigManager;
import cz.sportnect.R;

import java.lang.ref.WeakReference;

public abstract class BaseSplashActivity extends BaseActivity {
    @Override
    public void inject(AppComponent component) {
        SplashComponent.SplashComponentBuilder builder = SplashComponent.builder();
        builder.setAppComponent(component);
        builder.build().inject(this);
    }

    /**
     * Set by startSplash when the delay ends. It is protected so that subclasses replacing
     * startSplash, as SplashActivity does, can set it themselves.
     */
    protected boolean minDelayPassed = false;
    /**
     * Set only when remote config reports a supported version. For an unsupported version it stays
     * false, so proceedIfReady cannot succeed.
     */
    private boolean updateChecked = false;
    private boolean bannersLoaded = false;

    /**
     * Package-private so that SplashDependencies can assign these fields during injection.
     */
    RemoteConfigManager remoteConfig;
    NetworkTaskManager networkManager;
    NotificationBadgeManager notificationHelper;

    /**
     * Non-null only after onCreate found no network. onPause and onResume treat it as the signal
     * to cancel or schedule the reconnect task.
     */
    private ConfirmMessageDialog offlineDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations, so the splash
     * layout covers the whole display.
     */
    private void enableFullscreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Each of the three completion paths calls this method, and only the last one to finish
     * triggers success; earlier calls do nothing. Example: banners finish at 300 ms, the version
     * check at 500 ms and the delay at 700 ms, so only the call at 700 ms finishes the activity.
     */
    public void proceedIfReady() {
        if (minDelayPassed && updateChecked && bannersLoaded) {
            finishWithSuccess();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always cancels the splash instead of navigating, so the caller receives
        // RESULT_CANCELED.
        cancelAndFinish();
    }

    /**
     * Fetches remote config only when Play services are usable. Otherwise it shows the library's
     * resolution dialog with request code 8015, and onActivityResult uses that code to run this
     * check again.
     */
    protected void checkPlayServices() {
        final GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        googleAPI.getErrorDialog(this, 0, 0);
        if (result == ConnectionResult.SUCCESS) {
            remoteConfig.fetch(new UpdateCheckListener());
        } else {
            // Cancelling the error dialog ends the splash as cancelled, so updateChecked is never
            // set on this path.
            Dialog dialog = googleAPI.getErrorDialog(this, result, 8015, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancelAndFinish();
                }
            });
            dialog.show();
        }
    }

    /**
     * Runs when the remote config fetch completes, whether it succeeded or failed, because the
     * task result is never inspected. The decision rests only on isAppVersionSupported.
     */
    public class UpdateCheckListener implements OnCompleteListener {
        @Override
        public void onComplete(@NonNull Task task) {
            if (remoteConfig.isAppVersionSupported()) {
                updateChecked = true;
                proceedIfReady();
            } else {
                // For an unsupported version, the title, description and update button texts all
                // come from remote config.
                final ConfirmDialog dialog = ConfirmDialog.newInstance(
                        remoteConfig.getString("update_title"),
                        remoteConfig.getString("update_description"),
                        remoteConfig.getString("update_button"),
                        getString(R.string.close)
                );
                View.OnClickListener updateListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link is read at click time. The splash is not finished here; only
                        // the Close button ends it.
                        String url = remoteConfig.getString("update_link");
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    }
                };
                dialog.setConfirmListener(updateListener);
                dialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelAndFinish();
                        dialog.dismiss();
                    }
                });
                dialog.show(getSupportFragmentManager(), "updateNeededDialogTag");
            }
        }
    }

    /**
     * setResult is called before finish so that the result reaches the launching activity.
     */
    public void cancelAndFinish() {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void finishWithSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8015 matches the request code given to getErrorDialog. Returning from the resolution
        // runs the check again, which either fetches config or shows the dialog once more.
        if (requestCode == 8015) {
            checkPlayServices();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableFullscreen();

        // Below Android M, every existing notification is cleared through notificationHelper at
        // launch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationHelper.cancelAll(manager);
        }

        // Without a network, none of the three checks starts; the offline dialog and the reconnect
        // task in onResume take over.
        if (networkManager.isNetworkAvailable()) {
            startFlow();
        } else {
            offlineDialog = showOfflineDialog();
        }
    }

    @Override
    protected void onPause() {
        // Pairs with onResume: the task registered and scheduled there is cancelled and removed
        // here under the same tag.
        if (offlineDialog != null) {
            networkManager.cancelTask(NoInternectDialogTag, NetworkTaskService.class);
            networkManager.removeTask(NoInternectDialogTag);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (offlineDialog != null) {
            // The callback holds the dialog only weakly, and the shared tag links the registered
            // callback to the scheduled task.
            TaskCallback callback = new ConnectionRetryListener(offlineDialog);
            networkManager.registerTask(NoInternectDialogTag, callback);
            OneoffTask.Builder builder = new OneoffTask.Builder();
            // Execute within five minutes
            builder.setExecutionWindow(0, 5 * 60 * 1000L);
            // Run once a network is connected
            builder.setRequiredNetwork(OneoffTask.NETWORK_STATE_CONNECTED);
            builder.setRequiresCharging(false);
            // Link to our custom service class
            builder.setService(NetworkTaskService.class);
            // Give it a tag, so we can recognize it later
            builder.setTag(NoInternectDialogTag);
            OneoffTask task = builder.build();
            // Scheduling happens after registerTask, so the callback is already in place under the
            // tag before the task can run.
            networkManager.scheduleTask(task);
        }
    }

    /**
     * Callback for the reconnect task. Once the network is up, it dismisses the offline dialog and
     * posts startFlow to the UI thread, because the callback is not assumed to run on it.
     */
    public class ConnectionRetryListener implements TaskCallback {
        private WeakReference<DialogFragment> dialogRef;

        public ConnectionRetryListener(DialogFragment dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void run() {
            // Does nothing if the dialog has already been collected or the network is still down.
            // If getActivity returns null after the dismissal, the flow is not started.
            if (dialogRef.get() != null && networkManager.isNetworkAvailable()) {
                dialogRef.get().dismiss();
                Activity parentActivity = dialogRef.get().getActivity();
                if (parentActivity == null) return;
                parentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startFlow();
                    }
                });
            }
        }
    }

    /**
     * Starts the delay, the version check and the banner load side by side. Each one sets its own
     * flag, so their order here does not affect the result. The launch event is sent on every
     * call, retries included.
     */
    public void startFlow() {
        sendLaunchEvent();
        startSplash();
        checkPlayServices();
        loadBanners();
    }

    private void loadBanners() {
        final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        // The query result is not checked, so a failed query still lets the splash proceed. It
        // waits for pending writes before setting bannersLoaded.
        firestore.collection("banners").get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                firestore.waitForPendingWrites().addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        bannersLoaded = true;
                        proceedIfReady();
                    }
                });
            }
        });
    }

    private void sendLaunchEvent() {
        // Sends one analytics event per startFlow call, with category Action and action "Android
        // App launched".
        com.google.android.gms.analytics.Tracker tracker = SportApplication.get(this).getTracker();
        com.google.android.gms.analytics.HitBuilders.EventBuilder event = new com.google.android.gms.analytics.HitBuilders.EventBuilder();
        event.setCategory("Action");
        event.setAction("Android App launched");
        tracker.send(event.build());
    }

    /**
     * One shared tag for the offline dialog fragment and for the reconnect task's register,
     * schedule, cancel and remove calls.
     */
    private static final String NoInternectDialogTag = "splash:noInternectDialogTag";

    /**
     * The empty summary leaves only the offline title. Try again does something only when the
     * network is back; otherwise the click is ignored and the dialog stays open.
     */
    public ConfirmMessageDialog showOfflineDialog() {
        final ConfirmMessageDialog dialog = ConfirmDialog.newInstance(
                getString(R.string.you_are_offline),
                "",
                getString(R.string.try_again),
                getString(R.string.close)
        );
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (networkManager.isNetworkAvailable()) {
                    dialog.dismiss();
                    startFlow();
                }
            }
        });
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAndFinish();
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), NoInternectDialogTag);
        return dialog;
    }

    protected void startSplash() {
        // The Handler uses the looper of the thread that calls startSplash. After
        // getMinDelayMillis it sets the delay flag and checks readiness.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                minDelayPassed = true;
                proceedIfReady();
            }
        }, getMinDelayMillis());
    }

    /**
     * The default minimum display time is 700 ms, and subclasses may override it.
     */
    protected long getMinDelayMillis() {
        return 700;
    }
}
