/*
 * Stand-in for Google Play services' GCM Network Manager (play-services-gcm is not served by any
 * registry this build reaches). Only the members the app calls. It really schedules: a task runs
 * by starting its GcmTaskService as soon as its network requirement is met (at once for
 * NETWORK_STATE_ANY, else when connectivity returns), and a RESULT_RESCHEDULE runs it again after
 * a back-off.
 */
package com.google.android.gms.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class GcmNetworkManager {

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;

    static final String EXTRA_TAG = "tag";
    private static final long RESCHEDULE_DELAY_MILLIS = 30_000L;

    private static GcmNetworkManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Task> pending = new LinkedHashMap<>();
    private boolean receiving;

    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            runReadyTasks();
        }
    };

    private GcmNetworkManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GcmNetworkManager getInstance(Context context) {
        if (instance == null) {
            instance = new GcmNetworkManager(context);
        }
        return instance;
    }

    public synchronized void schedule(Task task) {
        // A pending task with the same tag is replaced here, while the library by default keeps
        // the existing one.
        pending.put(task.getTag(), task);
        if (!receiving) {
            context.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            receiving = true;
        }
        handler.postDelayed(this::runReadyTasks, task.getWindowStartMillis());
    }

    public synchronized void cancelTask(String tag, Class<? extends GcmTaskService> service) {
        Task task = pending.get(tag);
        if (task != null && task.getService() == service) {
            pending.remove(tag);
        }
    }

    /** Called by GcmTaskService with what onRunTask answered. */
    synchronized void onTaskFinished(String tag, int result) {
        Task task = pending.remove(tag);
        if (result == RESULT_RESCHEDULE && task != null) {
            task.setRunning(false);
            pending.put(tag, task);
            handler.postDelayed(this::runReadyTasks, RESCHEDULE_DELAY_MILLIS);
        }
    }

    private synchronized void runReadyTasks() {
        boolean connected = isConnected();
        for (Task task : pending.values()) {
            if ((connected || task.getRequiredNetwork() == Task.NETWORK_STATE_ANY) && !task.isRunning()) {
                task.setRunning(true);
                context.startService(new Intent(context, task.getService()).putExtra(EXTRA_TAG, task.getTag()));
            }
        }
    }

    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
