/*
 * Tracks a notification badge count, shows it on an attached BadgeImageView and cancels Android
 * status-bar notifications by tag. After start(), a Handler runs refreshUnreadCount every
 * refreshIntervalMs; each refresh resets requestSubject and runs the unread query through
 * NotificationsService. UnreadCountObserver then sets the badge to the size of the returned list.
 * incrementBadge adds one locally between refreshes, but it is ignored for 4000 ms after each
 * refresh. stop() removes the scheduled task and disposes the subscription, after which start()
 * can run again.
 */
package cz.zenrorio.sportnectcities.notifications;

import android.app.NotificationManager;
import android.os.Build;
import android.os.Handler;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.enums.ObjectType;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.INotification;
import cz.zenrorio.sportnectcities.core.newapi.service.NotificationsService;
import cz.zenrorio.sportnectcities.core.widget.BadgeImageView;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class NotificationBadgeManager {
    /**
     * A no-argument Handler binds to the Looper of the thread that builds this manager, so the
     * periodic refresh task runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Delay between periodic refreshes in milliseconds (30000 = 30 s). It is read each time the
     * task is posted, so a change takes effect from the next scheduling.
     */
    int refreshIntervalMs = 30000;
    /**
     * Shared by refreshUnreadCount, which resets it and passes it to apiService.execute, and by
     * the observer that start() subscribes to it.
     */
    private cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject<INotification> requestSubject = new cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject<>();
    private Disposable subscription;
    private BadgeRefreshTask refreshTask = new BadgeRefreshTask();
    /**
     * Stops start() from subscribing and scheduling twice; stop() clears it.
     */
    private boolean started = false;
    /**
     * Last known count. It is kept even with no view attached, so a view attached later shows it.
     */
    private int badgeCount = 0;
    /**
     * Set for 4000 ms after each refresh; while it is true, incrementBadge does nothing.
     */
    private boolean suppressUpdates = false;
    private BadgeImageView badgeView;
    private NotificationsService apiService;
    private String category;

    public NotificationBadgeManager(NotificationsService notificationsApiService) {
        this.apiService = notificationsApiService;
    }

    /**
     * NotificationManager identifies a posted notification by its tag and id together, so both are
     * passed.
     */
    private void cancelNotification(@NonNull NotificationManager manager, StatusBarNotification statusBarNotification) {
        manager.cancel(statusBarNotification.getTag(), statusBarNotification.getId());
    }

    /**
     * Reapplies the stored count so the new view shows the current badge at once.
     */
    private void setBadgeView(BadgeImageView badgeView) {
        this.badgeView = badgeView;
        this.updateBadgeCount(badgeCount);
    }

    public void cancelAll(@Nullable NotificationManager manager) {
        if (manager == null) {
            return;
        }

        manager.cancelAll();
    }

    /**
     * Cancels each active notification whose tag is non-empty and is not a messenger tag; untagged
     * notifications stay. getActiveNotifications needs API 23 (M), so on older devices nothing
     * happens.
     */
    public void cancelOtherNotifications(@Nullable NotificationManager manager) {
        if (manager == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarNotification[] notifications = manager.getActiveNotifications();

            // Tags have the form "<objectTypeId>:<key>"; only messenger notifications are kept
            for (StatusBarNotification statusBarNotification : notifications) {
                if (TextUtils.isEmpty(statusBarNotification.getTag())) {
                    continue;
                }
                // Example: "7:42" gives two parts and stays only if 7 is the messenger type id.
                // "7:42:1" gives three parts and is cancelled. "7:" gives one part, because split
                // drops trailing empty strings, and is also cancelled.
                String[] parts = statusBarNotification.getTag().split(":");
                if (parts.length != 2) {
                    cancelNotification(manager, statusBarNotification);
                    continue;
                }

                if (!parts[0].equals(String.valueOf(ObjectType.MESSENGER.getId()))) {
                    cancelNotification(manager, statusBarNotification);
                }
            }
        }
    }

    /**
     * Cancels only messenger-tagged notifications whose part after the colon equals key. For
     * example, key "42" cancels "<messenger id>:42" but not "<other id>:42". A null key matches
     * nothing, because equals(null) is false. Does nothing below API 23.
     */
    public void cancelNotificationsForKey(@Nullable NotificationManager manager, String key) {
        if (manager == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarNotification[] notifications = manager.getActiveNotifications();

            for (StatusBarNotification statusBarNotification : notifications) {
                if (TextUtils.isEmpty(statusBarNotification.getTag())) {
                    continue;
                }

                String[] parts = statusBarNotification.getTag().split(":");
                if (parts.length == 2) {
                    if (parts[0].equals(String.valueOf(ObjectType.MESSENGER.getId()))
                            && parts[1].equals(key)) {
                        cancelNotification(manager, statusBarNotification);
                    }
                }
            }
        }
    }

    /**
     * Starts a new unread query: resets requestSubject, gets parameters under the
     * "unreadParamsKey" key, and executes the request into the subject, whose observer then sets
     * the badge.
     */
    public void refreshUnreadCount() {
        requestSubject.reset();
        Map<String, String> unreadParams = apiService.getParams("unreadParamsKey");
        apiService.execute(requestSubject, unreadParams);
        this.suppressUpdates = true;

        // Ignore badge increments for a short while after a refresh
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each refresh posts its own timer, so when refreshes overlap, the earliest timer
                // clears the flag.
                NotificationBadgeManager.this.suppressUpdates = false;
            }
        }, 4000);
    }

    @Nullable
    public String getCategory() {
        return category;
    }

    /**
     * Adds one to the local count and redraws the badge, unless a refresh ran within the last 4000
     * ms.
     */
    public void incrementBadge() {
        if (suppressUpdates) {
            return;
        }
        this.badgeCount++;
        updateBadgeCount(badgeCount);
    }

    /**
     * A view that is not a BadgeImageView is ignored, and the earlier badge view, if any, stays
     * attached.
     */
    public void attachBadgeView(View badgeView) {
        if (badgeView instanceof BadgeImageView) {
            this.setBadgeView((BadgeImageView) badgeView);
        }
        updateBadgeCount(badgeCount);
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * The count is stored before the view check so it survives while no view is attached. count
     * must not be null, because assigning it to the int field unboxes it.
     */
    public void updateBadgeCount(Integer count) {
        this.badgeCount = count;

        if (badgeView == null) {
            return;
        }

        // Zero hides the badge; any other value, negatives included, shows it. The number is set
        // in both cases.
        if (count == 0) {
            badgeView.setBadgeVisible(false);
        } else {
            badgeView.setBadgeVisible(true);
        }

        badgeView.setBadge(count);
    }

    /**
     * Repeated calls before stop() do nothing. If hideBadgeInitialRefresh is true, the first query
     * waits for the first scheduled run, refreshIntervalMs later.
     */
    public void start(boolean hideBadgeInitialRefresh) {
        if (started) {
            return;
        }
        subscription = requestSubject.subscribeDataObserverReplay(new UnreadCountObserver(), false);

        if (!hideBadgeInitialRefresh) {
            refreshUnreadCount();
        }

        // Schedules only the first periodic run; BadgeRefreshTask reposts itself after each run.
        handler.postDelayed(refreshTask, refreshIntervalMs);

        started = true;
    }

    /**
     * Also runs when the manager was never started: removeCallbacks and the null check make those
     * steps no-ops.
     */
    public void stop() {
        handler.removeCallbacks(refreshTask);

        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        subscription = null;

        started = false;
    }

    /**
     * Each run refreshes and then reposts itself, so refreshes repeat every refreshIntervalMs
     * until stop() removes the task.
     */
    public class BadgeRefreshTask implements Runnable {
        @Override
        public void run() {
            refreshUnreadCount();
            handler.postDelayed(this, refreshIntervalMs);
        }
    }

    public class UnreadCountObserver extends SilentObserver<List<INotification>> {
        @Override
        public void onNext(List<INotification> result) {
            // A null list leaves the count unchanged. An empty list sets it to 0, which hides the
            // badge.
            if (result != null) {
                updateBadgeCount(result.size());
            }
        }
    }
}
