/*
 * Fills NotificationData from push payload keys, opens the system notification settings for this
 * app, and hands a received notification to NavigationRouter. Both fill methods read the same
 * keys; they differ only in taking a Bundle or a HashMap as the source.
 */
package cz.zenrorio.sportnectcities.core.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.actions.DialogArgs;
import cz.zenrorio.sportnectcities.core.newapi.domain.NotificationData;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.INotification;

import java.util.HashMap;

public final class NotificationHelper {

    /**
     * Returns null without touching data when there is no "message"; otherwise fills the caller's
     * data object and returns it.
     */
    @Nullable
    public static NotificationData fromBundle(Bundle extras, NotificationData data) {
        try {
            String message = extras.getString("message");
            if (message == null) return null;

            data.setMessage(message);
            // A missing or non-numeric action or type throws NumberFormatException, caught below,
            // so data is still returned with the fields after the failing one left as they were.
            data.setAction(Integer.parseInt(extras.getString("action")));
            data.setType(Integer.parseInt(extras.getString("type")));
            data.setWebLink(extras.getString("webLink"));
            data.setId(extras.getString("id"));
            data.setThreadSlug(extras.getString("thread"));
            data.setThreadName(extras.getString("threadName"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Same keys and rules as fromBundle, read from a map.
     */
    @Nullable
    public static NotificationData fromMap(HashMap<String, String> extras, NotificationData data) {
        try {
            String message = extras.get("message");
            if (message == null) return null;

            data.setMessage(message);
            data.setAction(Integer.parseInt(extras.get("action")));
            data.setType(Integer.parseInt(extras.get("type")));
            data.setWebLink(extras.get("webLink"));
            data.setId(extras.get("id"));
            data.setThreadSlug(extras.get("thread"));
            data.setThreadName(extras.get("threadName"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return data;
    }

    public static void openNotificationSettings(Activity activity) {
        if (activity == null) return;
        Intent intent = new Intent();

        // O and later open the per-app notification screen with the public package extra; from
        // LOLLIPOP the package and uid go under plain string keys; anything older opens the app
        // details screen instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
        }
        activity.startActivity(intent);
    }

    public static void handleNotification(INotification notification, Activity activity, SessionStorage sessionStorage, FragmentManager supportFragmentManager) {
        if (notification == null || notification.getData() == null) return;
        NotificationData data = notification.getData();
        // Packs the payload fields together with the activity, session storage and fragment
        // manager into one DialogArgs for navigation.
        DialogArgs dialogParams = new DialogArgs(data.getType(), data.getAction(),
                data.getId(), data.getMessage(), data.getWebLink(),
                data.getThreadSlug(), data.getThreadName(),
                activity, sessionStorage, supportFragmentManager);
        NavigationRouter.navigateFromParams(dialogParams);
    }

}
