/*
 * A callback registered with NetworkTaskManager. When run, it reloads an activity's content and
 * reconnects the chat unread counter on the UI thread, then clears the manager's running flag if a
 * network is available.
 */
package cz.zenrorio.sportnectcities.core.network;

import android.app.Activity;

import cz.zenrorio.sportnectcities.chat.ChatUnreadCounter;
import cz.zenrorio.sportnectcities.core.Refreshable;
import cz.zenrorio.sportnectcities.core.SessionStorage;

public class RefreshTask implements TaskCallback {

    private NetworkTaskManager taskManager;
    private ChatUnreadCounter chat;
    private Activity activity;
    private SessionStorage app;
    private Refreshable callback;


    public RefreshTask(SessionStorage app, NetworkTaskManager taskManager, ChatUnreadCounter chat, Activity activity, Refreshable callback) {
        this.app = app;
        this.taskManager = taskManager;
        this.chat = chat;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        // With no activity or no Refreshable, nothing is posted, but the running flag is still
        // updated below. chat itself is not null-checked.
        if (activity != null && callback != null) {
            // reloadContent and the chat reconnect touch UI state, so they are posted to the
            // activity's main thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.reloadContent();
                    chat.ensureConnected(app);
                }
            });
        }

        // Without a network, the flag keeps whatever value it had.
        if (taskManager.isNetworkAvailable())
            taskManager.setRunning(false);
    }
}
