package cz.zenrorio.sportnectcities.firebase.messaging;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.newapi.domain.AuthResponse;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.widget.BadgeImageView;
import cz.zenrorio.sportnectcities.main.MainActivity;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.sportnect.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push messages and push tokens through the app's messaging service, started as the system
 * starts it, against the stub API.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SportFirebaseMessagingServiceTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private SportFirebaseMessagingService service;
    private AppComponent app;
    private NotificationManager manager;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        service = Robolectric.setupService(SportFirebaseMessagingService.class);
        app = SportApplication.get(service).getAppComponent();
        manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications = shadowOf(manager);
    }

    private static RemoteMessage push(String thread) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("sportnect@fcm.googleapis.com")
                .addData("title", "Sportnect")
                .addData("message", "Petr Svoboda invited you to Kids Volleyball Camp.")
                .addData("type", "1")
                .addData("action", "1")
                .addData("id", "kids-volleyball-camp")
                .addData("tag", "1:kids-volleyball-camp");
        if (thread != null) {
            message.addData("thread", thread);
        }
        return message.build();
    }

    @Test
    public void aPushIsShownOnItsChannelAndItsTapOpensTheMainScreenWithItsData() throws Exception {
        assertNotNull(manager.getNotificationChannel("notificationChannel").getSound());
        assertNotNull(manager.getNotificationChannel("chatChannel").getSound());

        BadgeImageView bell = new BadgeImageView(new ContextThemeWrapper(service, R.style.AppTheme), null);
        app.getRepository().attachBadgeView(bell);

        service.onMessageReceived(push(null));

        assertEquals(1, notifications.size());
        // a general notification bumps the bell's badge
        TextView count = bell.findViewById(R.id.chat_badge);
        long end = System.currentTimeMillis() + 10_000;
        while (!"1".contentEquals(count.getText()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("1", count.getText().toString());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("notificationChannel", shown.getChannelId());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        Map<?, ?> data = (Map<?, ?>) tap.getSerializableExtra("notificationData");
        assertEquals("kids-volleyball-camp", data.get("id"));
    }

    @Test
    public void aPushForTheOpenConversationPostsNothing() {
        // the conversation screen names its thread while it is shown
        app.getRepository().setCategory("thread-301");

        service.onMessageReceived(push("thread-301"));

        assertEquals(0, notifications.size());
    }

    @Test
    public void aNewTokenIsStoredAndRegisteredForTheSignedInUser() throws Exception {
        SessionStorage session = app.getSessionStorage();
        AuthResponse auth = stubApi.signIn(session, 1);
        User me = new User();
        me.setId(1);
        session.saveUser(me);

        service.onNewToken("push-token-1");

        assertEquals("push-token-1", session.getPushSettings().getText());
        // the stub removes only a token it has: that answers once the registration is in
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                app.getApi().fcmUnsubscribe("push-token-1", "Bearer " + auth.getAccessToken()).blockingGet();
                return;
            } catch (RuntimeException notYet) {
                if (System.currentTimeMillis() > end) {
                    fail("the token was not registered");
                }
                Thread.sleep(50);
            }
        }
    }
}
