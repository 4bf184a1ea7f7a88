/*
 * Keeps a registry of callbacks keyed by tag, which NetworkTaskService drains whenever the
 * scheduler runs it. It also schedules and cancels scheduler tasks through GcmNetworkManager. Each
 * tag passed to scheduleTask is remembered in pendingTags, so the same tag goes to the scheduler
 * at most once until cancelTask removes it. The class also reports whether a network is connected
 * or connecting, and carries a running flag that callers set and read.
 */
package cz.zenrorio.sportnectcities.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.Task;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NetworkTaskManager {

    private ConnectivityManager connectivityManager;
    private GcmNetworkManager gcmNetworkManager;
    /**
     * A concurrent map because NetworkTaskService removes entries while iterating its keys.
     * Registering an existing tag replaces its callback, and a null tag or callback makes put
     * throw.
     */
    private Map<String, TaskCallback> tasks = new ConcurrentHashMap<>();

    private boolean running = false;

    /**
     * Read and changed only inside the synchronized scheduleTask and cancelTask. It is a plain
     * list, so contains is a linear scan.
     */
    private List<String> pendingTags;

    public NetworkTaskManager(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.gcmNetworkManager = GcmNetworkManager.getInstance(context);
        pendingTags = new LinkedList<>();
    }

    public void registerTask(String tag, TaskCallback callback) {
        tasks.put(tag, callback);
    }

    public Map<String, TaskCallback> getTasks() {
        return tasks;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // if no network is available networkInfo will be null
        return (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting());
    }

    public TaskCallback removeTask(String tag) {
        return tasks.remove(tag);
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public synchronized void scheduleTask(Task task) {
        String tag = task.getTag();
        if (!pendingTags.contains(tag)) {
            pendingTags.add(tag);
            gcmNetworkManager.schedule(task);
        }
    }

    public synchronized void cancelTask(String tag, Class<? extends GcmTaskService> service) {
        if (pendingTags.contains(tag)) {
            pendingTags.remove(tag);
            gcmNetworkManager.cancelTask(tag, service);
        }
    }

}
