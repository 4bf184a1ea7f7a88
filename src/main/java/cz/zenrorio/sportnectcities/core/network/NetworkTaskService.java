/*
 * Runs when GcmNetworkManager fires a scheduled task. It drains every callback registered in the
 * shared NetworkTaskManager, runs them on this thread, and asks for a reschedule when no network
 * is available. onCreate must inject taskManager before onRunTask reads it.
 */
package cz.zenrorio.sportnectcities.core.network;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.di.AppComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NetworkTaskService extends GcmTaskService {

    NetworkTaskManager taskManager;

    @Override
    public int onRunTask(TaskParams network_connection_parameters) {

        Map<String, TaskCallback> tasks = taskManager.getTasks();

        List<TaskCallback> callbacks = new ArrayList<>();

        // The concurrent map allows removing each key while iterating keySet. A key removed
        // elsewhere in the meantime yields null, which is why the loop below checks for it.
        for (String tag : tasks.keySet()) {
            callbacks.add(tasks.remove(tag));
        }

        for (TaskCallback callback : callbacks) {
            if (callback != null)
                callback.run();
        }

        // The callbacks are removed before the result is chosen, so a rescheduled run only
        // executes callbacks registered after this one.
        if (taskManager.isNetworkAvailable())
            return GcmNetworkManager.RESULT_SUCCESS;
        else
            return GcmNetworkManager.RESULT_RESCHEDULE;
    }

    protected void setupComponent(AppComponent appComponent) {
        NetworkTaskComponent.builder()
                .setAppComponent(appComponent)
                .setNetworkModule(new NetworkModule(this))
                .build().injectMembers(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setupComponent(SportApplication.get(this).getAppComponent());
    }

}
