package cz.zenrorio.sportnectcities.firebase.messaging;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.chat.ChatTest;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.enums.ObjectType;
import cz.zenrorio.sportnectcities.di.EventDetailFragment;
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

import java.time.Duration;

import static cz.zenrorio.sportnectcities.testing.MainScreen.awaitContent;
import static cz.zenrorio.sportnectcities.testing.MainScreen.awaitThat;
import static cz.zenrorio.sportnectcities.testing.MainScreen.content;
import static cz.zenrorio.sportnectcities.testing.MainScreen.startAfterSplash;
import static cz.zenrorio.sportnectcities.testing.MainScreen.startSignedIn;
import static cz.zenrorio.sportnectcities.testing.MainScreen.tutorialSeen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
    private NotificationManager manager;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        // setupService creates the service and runs onCreate, so its own context yields the
        // notification manager the app posts through.
        service = Robolectric.setupService(SportFirebaseMessagingService.class);
        manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications = shadowOf(manager);
    }

    /**
     * Every push carries a title and a message. Each test adds the type, action, target and tag it
     * needs.
     */
    private static RemoteMessage.Builder push(String message) {
        return new RemoteMessage.Builder("sportnect@fcm.googleapis.com")
                .addData("title", "Sportnect")
                .addData("message", message);
    }

    @Test
    public void eachPushPostsANotificationWhoseTapOpensTheScreenItNames() throws Exception {
        // The push's "tag" becomes the notification's tag, which is how it is looked up below with
        // id 0.
        service.onMessageReceived(push("Riverside derby starts in an hour").addData("type", "1").addData("action", "3")
                .addData("id", "riverside-derby").addData("tag", "1:riverside-derby").build());
        // a later chat push keeps its own tap: the event's still opens the event
        service.onMessageReceived(push("Petr Svoboda: See you there").addData("type", "5").addData("action", "1")
                .addData("thread", "thread-301").addData("tag", ObjectType.MESSENGER.getId() + ":thread-301").build());

        assertEquals(2, notifications.size());
        // The notification's id is 0 and its tag is the push's tag.
        Notification shown = notifications.getNotification("1:riverside-derby", 0);
        assertEquals("notificationChannel", shown.getChannelId());
        // Both channels exist with a sound once an event push and a chat push have been shown.
        assertNotNull(manager.getNotificationChannel("notificationChannel").getSound());
        assertNotNull(manager.getNotificationChannel("chatChannel").getSound());

        // The saved intent is started as a tap would start it. Marking the tutorial as seen lets
        // it go straight through to the event detail.
        MainActivity main = startAfterSplash(tutorialSeen(shadowOf(shown.contentIntent).getSavedIntent()));
        awaitContent(main, EventDetailFragment.class);
        assertEquals("riverside-derby", content(main).getArguments().getString("itemSlug"));
    }

    @Test
    public void aGeneralPushBumpsTheBellsBadge() throws Exception {
        MainActivity main = startSignedIn(stubApi);
        TextView badge = main.findViewById(R.id.notification_image).findViewById(R.id.chat_badge);
        // "2" is the unread count the stub returns at sign-in, before any push arrives.
        awaitThat("the unread count came", () -> "2".contentEquals(badge.getText()));
        // a bump right after the count was asked for is dropped: the count is on its way
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        service.onMessageReceived(push("Morning Runners posted a new event.").addData("type", "2").addData("action", "1").build());

        // "3" is the fetched 2 plus this one push. No refetch is involved, since the count request
        // window has passed.
        awaitThat("the badge went up", () -> "3".contentEquals(badge.getText()));
    }

    @Test
    public void aPushForTheOpenConversationPostsNothing() throws Exception {
        RemoteMessage fromPetr = push("Petr Svoboda: Don't forget your boots!").addData("type", "5").addData("action", "1")
                .addData("thread", "thread-301").addData("tag", ObjectType.MESSENGER.getId() + ":thread-301").build();
        // No conversation is open yet, so this push is posted.
        service.onMessageReceived(fromPetr);
        assertEquals(1, notifications.size());

        // opening the thread cancels its notification, and while it is open none is posted
        ChatTest.openPetrsThread(startSignedIn(stubApi));
        assertEquals(0, notifications.size());
        // The same push again, now with its thread open.
        service.onMessageReceived(fromPetr);
        assertEquals(0, notifications.size());
    }

    @Test
    public void aNewTokenIsStoredAndRegisteredOnTheStubForTheSignedInUser() throws Exception {
        startSignedIn(stubApi);
        // The service's application component is the one the signed-in screen filled, so its
        // session holds the access token.
        AppComponent app = SportApplication.get(service).getAppComponent();
        SessionStorage session = app.getSessionStorage();

        // The token is stored in the push settings and its registration is sent for the signed-in
        // user.
        service.onNewToken("push-token-1");

        assertEquals("push-token-1", session.getPushSettings().getText());
        // the stub removes only a token it has: that answers once the registration is in
        String auth = "Bearer " + session.getAuthResponse().getAccessToken();
        // Polls until unsubscribe succeeds. blockingGet throws a RuntimeException while the stub
        // does not have the token yet.
        awaitThat("the stub has the token", () -> {
            try {
                app.getApi().fcmUnsubscribe("push-token-1", auth).blockingGet();
                // Success also removes the token from the stub again.
                return true;
            } catch (RuntimeException notYet) {
                return false;
            }
        });
    }
}
