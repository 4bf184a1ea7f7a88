/*
 * Screen shown while the backend cannot be reached. It closes with RESULT_OK once the connection
 * status becomes ONLINE, or with RESULT_CANCELED on back press. The starting activity receives the
 * result under request code 8029.
 */
package cz.zenrorio.sportnectcities.systemdowntime;

import android.app.Activity;
import android.content.Intent;

import cz.zenrorio.sportnectcities.core.OnlineStatusMonitor;
import cz.zenrorio.sportnectcities.core.activity.BaseActivity;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.sportnect.R;

public class SystemDowntimeActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SystemDowntimeActivity.class), 8029);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_downtime;
    }

    // Leaves the screen as soon as the backend is reachable again.
    @Override
    protected void handleConnectionState(OnlineStatusMonitor.Status status) {
        // Any status other than ONLINE keeps the screen open.
        if (status == OnlineStatusMonitor.Status.ONLINE) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void inject(AppComponent appComponent) {
        DaggerSystemDowntimeComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
