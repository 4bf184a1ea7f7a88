/*
 * Stand-in for GCM Network Manager's GcmTaskService (see GcmNetworkManager): a started service
 * that runs onRunTask for the task named in its intent on a worker thread, then reports the
 * result to the manager and stops.
 */
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class GcmTaskService extends Service {

    public abstract int onRunTask(TaskParams params);

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String tag = intent == null ? null : intent.getStringExtra(GcmNetworkManager.EXTRA_TAG);
        if (tag == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(() -> {
            int result = onRunTask(new TaskParams(tag));
            GcmNetworkManager.getInstance(this).onTaskFinished(tag, result);
            stopSelf(startId);
        }, "gcm-task-" + tag).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
