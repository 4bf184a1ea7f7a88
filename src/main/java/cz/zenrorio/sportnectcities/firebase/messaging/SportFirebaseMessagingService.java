/*
 * Receives Firebase Cloud Messaging events and turns data messages into system notifications.
 * onCreate must run first: it injects the session, badge manager and subscribe service, then
 * registers a default channel and a chat channel. Each incoming data message is filtered and given
 * an intent for MainActivity that carries its data. Its "thread" entry routes it to one of the two
 * channels, and it is posted under its "tag" and numeric "id"; messages without a thread also bump
 * the badge. A new token is saved to the session and, for a logged-in user, the subscribe service
 * is run.
 */
package cz.zenrorio.sportnectcities.firebase.messaging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.actions.TextWithFlag;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.newapi.service.FcmSubscribeService;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.main.MainActivity;
import cz.zenrorio.sportnectcities.notifications.NotificationBadgeManager;
import cz.sportnect.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SportFirebaseMessagingService extends FirebaseMessagingService {

    public SportFirebaseMessagingService() {
    }

    NotificationBadgeManager notificationSettings;
    SessionStorage appSession;
    FcmSubscribeService syncService;

    /**
     * On API 26 and later a notification posted to an unregistered channel is not shown, so both
     * ids here must match the channelId values chosen in showNotification. Earlier versions have
     * no channels and skip this block.
     */
    private void createNotificationChannels(){
        // Create channels to show notifications.

        if (Build.VERSION.SDK_INT >= 26) {

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    // Usage type USAGE_NOTIFICATION means that soundUri is used for the notification.
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            // From API 26 on, the channel's importance, sound and vibration apply in place of
            // those set on each notification.
            NotificationChannel channel = new NotificationChannel(
                    "notificationChannel",
                    getString(R.string.notifications_options_channel_notifications),
                    NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(true);
            channel.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notification_sound), audioAttributes);

            NotificationChannel chatChannel = new NotificationChannel(
                    "chatChannel",
                    getString(R.string.notifications_options_channel_chat),
                    NotificationManager.IMPORTANCE_HIGH);
            chatChannel.enableVibration(true);
            chatChannel.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.chat_sound), audioAttributes);

            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
                notificationManager.createNotificationChannel(chatChannel);
            }
        }
    }

    private void showNotification(@NonNull RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // The checks run in order: empty data first, then a thread matching the badge manager's
        // category, then a missing manager, title or message. Each one returns without posting
        // anything.
        if(data.isEmpty()) return;

        String thread = data.get("thread");
        // A null thread never matches, so messages without a thread always pass this check.
        if(thread != null && thread.equals(notificationSettings.getCategory())) return;

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        String title = data.get("title");
        String message = data.get("message");

        // Skip without notification manager or empty content
        if(notificationManager == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) return;

        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and delivers this
        // intent to it instead of stacking a new instance.
        Intent intent = new Intent(this, MainActivity.class);
        if (remoteMessage.getData() != null) {
            // The data is copied into a HashMap so it can be passed through the Serializable
            // overload of putExtra.
            intent.putExtra("notificationData", new HashMap<>(data));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // A missing or non-numeric id, such as null or "abc", raises NumberFormatException and
        // leaves id at 0, while "17" gives 17. All messages with a bad id and the same tag
        // therefore share one notification slot.
        final String dataId = remoteMessage.getData().get("id");
        int id = 0;
        try{
            id = Integer.valueOf(dataId);
        } catch (NumberFormatException e){
            System.out.println("NumberFormatException: " + e.getMessage());
        }
        // The request code comes from the tag and id the notification is posted under, so each
        // notification keeps its own extras; FLAG_UPDATE_CURRENT only refreshes a repeated pair.
        // Android 12 and later refuse a PendingIntent that does not say whether it is mutable.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, java.util.Objects.hash(data.get("tag"), id), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        int soundId;
        String channelId;
        // Messages without a thread use the default channel and sound and increment the badge; any
        // non-empty thread goes to the chat channel and leaves the badge alone. The increment goes
        // through a one-item Observable subscribed on the io scheduler and observed on the main
        // thread, so incrementBadge itself runs on the main thread.
        if(TextUtils.isEmpty(thread)) {
            soundId = R.raw.notification_sound;
            channelId = "notificationChannel";

            //Show notification badge for received notification
            Observable.just(true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new SyncSubscriber());
        } else {
            soundId = R.raw.chat_sound;
            channelId = "chatChannel";
        }

        // setSound, setVibrate and setPriority take effect only below API 26; from 26 on, the
        // channel chosen above decides these.
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setSound(Uri.parse("android.resource://" + getPackageName() + "/" + soundId))
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.notification_icon))
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setColorized(true)
                .setVibrate(new long[]{0L,400L})
                .setColor(getResources().getColor(R.color.notification_color))
                .setPriority(Notification.PRIORITY_HIGH)
                .build();

        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // A post with the same tag and id replaces the earlier notification; for example, two
        // messages with tag "event" and id 5 leave only the second one visible.
        notificationManager.notify(data.get("tag"), id, notification);
    }

    @Override
    public void onCreate() {
        // Injection comes before channel setup, and onCreate runs before any message or token
        // callback, so the fields those callbacks read are already set.
        super.onCreate();

        // Perform field injection
        injectComponent(SportApplication.get(this).getAppComponent());

        // Create notification channels
        createNotificationChannels();
    }

    /**
     * Builds a new component on every call, so the FcmSubscribeService cached by DoubleCheck is
     * shared only within this one injection. The ServiceModule passed to the builder is discarded
     * there.
     */
    protected void injectComponent(AppComponent appComponent) {
        DaggerFirebaseMessagingComponent.Builder builder = DaggerFirebaseMessagingComponent.builder();

        builder.coreComponent(appComponent);
        builder.serviceModule(new ServiceModule(this));
        builder.build().injectService(this);
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Check if message contains a data payload.
        if (remoteMessage != null && remoteMessage.getData() != null) {
            // Only messages with a data map reach showNotification, and one whose map is empty
            // returns there without a notification.
            showNotification(remoteMessage);
        }
    }

    @Override
    public void onNewToken(@NonNull String newToken) {
        super.onNewToken(newToken);
        // The token is saved whether or not a user is logged in.
        appSession.savePushSettings(new TextWithFlag(newToken));
        boolean isClosed = SessionStorage.isLoggedIn(appSession);

        // isClosed holds the result of SessionStorage.isLoggedIn, so the subscribe service runs
        // only for a logged-in session, with a fresh StateSubject and the flag set to true.
        if(isClosed){
            syncService.execute(new StateSubject<>(), true);
        }
    }

    /**
     * Increments the notification badge when a notification arrives.
     * */
    private class SyncSubscriber extends SilentObserver<Boolean> {

        @Override
        public void onNext(Boolean x) {
            notificationSettings.incrementBadge();
        }

        @Override
        public void onComplete() {
            // Observable.just emits one item and then completes, so this observer disposes itself
            // after its single badge increment.
            if(!isDisposed()) dispose();
        }
    }
}
