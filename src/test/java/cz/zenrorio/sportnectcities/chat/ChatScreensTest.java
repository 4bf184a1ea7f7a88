package cz.zenrorio.sportnectcities.chat;

import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.dialogs.DialogsList;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.chat.conversation.ConversationFragment;
import cz.zenrorio.sportnectcities.chat2.ChatFragment;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.enums.ObjectType;
import cz.zenrorio.sportnectcities.core.newapi.domain.AuthResponse;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.widget.ButtonLoadingableView;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.sportnect.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static cz.zenrorio.sportnectcities.testing.StubApi.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** DRAFT (not run yet): the messenger's screens in their host, against the stub API. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatScreensTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private AppComponent app;
    private AuthResponse auth;
    private ChatActivity activity;

    @Before
    public void setUp() throws Exception {
        app = SportApplication.get(RuntimeEnvironment.getApplication()).getAppComponent();
        auth = stubApi.signIn(app.getSessionStorage(), 1);
        User me = new User();
        me.setId(1);
        me.setName("Jana");
        me.setSurname("Nováková");
        app.getSessionStorage().saveUser(me);
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class));
        activity = controller.setup().visible().get();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("the screen did not change");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_container);
    }

    @Test
    public void threadsAConversationAndANewConversation() throws Exception {
        DialogsList threads = activity.findViewById(R.id.list_of_dialogs);
        idleUntil(() -> threads.getChildCount() == 2);
        View petr = threads.getChildAt(1);
        assertEquals("Petr Svoboda", ((TextView) petr.findViewById(R.id.dialogName)).getText().toString());

        StateSubject<Integer> unread = new StateSubject<>();
        app.getChatUnreadCounter().subscribeUnreadCount(unread::setValue);
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.notify(ObjectType.MESSENGER.getId() + ":thread-301", 3,
                new NotificationCompat.Builder(activity, "chatChannel").setSmallIcon(R.drawable.notification_icon).build());
        petr.performClick();
        idleUntil(() -> shown() instanceof ConversationFragment);
        assertEquals(0, shadowOf(notifications).size());
        MessagesList messages = activity.findViewById(R.id.list_of_messages);
        idleUntil(() -> messages.getChildCount() == 3);
        idleUntil(() -> Integer.valueOf(0).equals(unread.getValue()));

        MessageInput input = activity.findViewById(R.id.input_new_message);
        find(input, EditText.class).setText("See you at the pitch");
        find(input, ImageButton.class).performClick();
        idleUntil(() -> messages.getChildCount() == 4);
        StateSubject<Object> onStub = new StateSubject<>();
        Map<String, String> firstPage = new HashMap<>();
        app.getApi().getThreadMessages("thread-301", firstPage, "Bearer " + auth.getAccessToken())
                .subscribe(page -> onStub.setValue(page.getData().get(0).getBody()));
        await(onStub);
        assertEquals("See you at the pitch", onStub.getValue());

        messages.getChildAt(0).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("See you at the pitch", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.onBackPressed();
        idleUntil(() -> !(shown() instanceof ConversationFragment));
        shadowOf(activity).clickMenuItem(R.id.action_new_thread);
        idleUntil(() -> shown() instanceof ChatFragment);
        RecyclerView users = find(shown().getView(), RecyclerView.class);
        idleUntil(() -> users.getChildCount() > 0);
        View petrRow = null;
        for (int i = 0; i < users.getChildCount(); i++) {
            View row = users.getChildAt(i);
            TextView name = find(row, TextView.class);
            if (name != null && name.getText().toString().contains("Petr")) {
                petrRow = row;
            }
        }
        assertTrue(petrRow != null);
        find(petrRow, ButtonLoadingableView.class).performClick();
        idleUntil(() -> shown() instanceof ConversationFragment);
        assertEquals("thread-301", shown().getArguments().getString("threadSlug"));
    }

    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = find(list.getChildAt(i), TextView.class);
            names.append(name == null ? "" : name.getText()).append(';');
        }
        return names.toString();
    }

    @Test
    public void anEmptySearchInThePickerClearsItsFilters() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.action_new_thread);
        idleUntil(() -> shown() instanceof ChatFragment);
        ChatFragment picker = (ChatFragment) shown();
        RecyclerView users = find(picker.getView(), RecyclerView.class);
        idleUntil(() -> names(users).contains("Petr"));
        String sportnections = names(users);

        Map<String, String> search = new HashMap<>();
        search.put("search", "eva");
        picker.new SearchQueryObserver().onNext(search);
        idleUntil(() -> names(users).contains("Eva"));

        search.put("search", "");
        picker.new SearchQueryObserver().onNext(search);
        idleUntil(() -> names(users).equals(sportnections));
    }
}
