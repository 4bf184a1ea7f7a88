package cz.zenrorio.sportnectcities.chat;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.dialogs.DialogsList;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.chat.conversation.ConversationFragment;
import cz.zenrorio.sportnectcities.chat.conversation.ConversationMapper;
import cz.zenrorio.sportnectcities.chat.mapper.ThreadMessageItem;
import cz.zenrorio.sportnectcities.chat.model.ConversationMessage;
import cz.zenrorio.sportnectcities.chat.threads.ThreadsFragment;
import cz.zenrorio.sportnectcities.chat2.ChatFragment;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.newapi.domain.ThreadMessage;
import cz.zenrorio.sportnectcities.core.widget.ButtonLoadingableView;
import cz.zenrorio.sportnectcities.core.widget.SearchBarView;
import cz.zenrorio.sportnectcities.main.MainActivity;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.sportnect.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;

import static cz.zenrorio.sportnectcities.testing.MainScreen.awaitContent;
import static cz.zenrorio.sportnectcities.testing.MainScreen.awaitThat;
import static cz.zenrorio.sportnectcities.testing.MainScreen.content;
import static cz.zenrorio.sportnectcities.testing.MainScreen.find;
import static cz.zenrorio.sportnectcities.testing.MainScreen.startSignedIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The messenger from the app's start, against the stub API: Jana (user 1) has two threads, the
 * newest about an event, then Petr's with one message she has not read; Petr is her only
 * sportnection, and the support team takes messages from anyone.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    /** The guide's logo opens the messenger; its rows once the threads have come. */
    public static DialogsList openMessenger(MainActivity main) throws Exception {
        main.findViewById(R.id.logo_image).performClick();
        awaitContent(main, ThreadsFragment.class);
        DialogsList threads = main.findViewById(R.id.list_of_dialogs);
        awaitThat("the threads came", () -> threads.getChildCount() == 2);
        return threads;
    }

    /** Petr's thread, tapped in the messenger, with its three messages shown. */
    public static MessagesList openPetrsThread(MainActivity main) throws Exception {
        openMessenger(main).getChildAt(1).performClick();
        awaitContent(main, ConversationFragment.class);
        MessagesList messages = main.findViewById(R.id.list_of_messages);
        awaitThat("the messages came", () -> messages.getChildCount() == 3);
        return messages;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The names the picker's rows show (the list's footer shows only while it loads more). */
    private static String names(RecyclerView users) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < users.getChildCount(); i++) {
            TextView name = find(users.getChildAt(i), TextView.class);
            names.append(name.isShown() ? name.getText() + ";" : "");
        }
        return names.toString();
    }

    @Test
    public void theMessengerShowsTheStubsThreads() throws Exception {
        View petr = openMessenger(startSignedIn(stubApi)).getChildAt(1);

        assertEquals("Petr Svoboda", text(petr, R.id.dialogName));
        assertEquals("Great, bring your boots.", text(petr, R.id.dialogLastMessage));
        assertEquals("1", text(petr, R.id.dialogUnreadBubble));
    }

    @Test
    public void aSentMessageShowsInTheConversationAndReachesTheStub() throws Exception {
        MainActivity main = startSignedIn(stubApi);
        MessagesList messages = openPetrsThread(main);

        MessageInput input = main.findViewById(R.id.input_new_message);
        find(input, EditText.class).setText("See you at the pitch");
        find(input, ImageButton.class).performClick();

        awaitThat("the message shows", () -> messages.getChildCount() == 4);
        assertEquals("See you at the pitch", find(messages.getChildAt(0), TextView.class).getText().toString());
        AppComponent app = SportApplication.get(RuntimeEnvironment.getApplication()).getAppComponent();
        String auth = "Bearer " + app.getSessionStorage().getAuthResponse().getAccessToken();
        awaitThat("the stub has the message", () -> "See you at the pitch".equals(
                app.getApi().getThreadMessages("thread-301", new HashMap<>(), auth).blockingGet().getData().get(0).getBody()));
    }

    @Test
    public void aLongPressedMessageCopiesToTheClipboard() throws Exception {
        MainActivity main = startSignedIn(stubApi);
        MessagesList messages = openPetrsThread(main);

        messages.getChildAt(0).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);

        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Great, bring your boots.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void readingAThreadLowersTheUnreadCountOnTheMessengerIcon() throws Exception {
        MainActivity main = startSignedIn(stubApi);
        TextView badge = main.findViewById(R.id.logo_image).findViewById(R.id.chat_badge);
        awaitThat("the unread count came", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());

        openPetrsThread(main);
        main.onBackPressed();
        main.onBackPressed();
        awaitContent(main, cz.zenrorio.sportnectcities.viewmodel.GuideFragment.class);

        TextView shown = main.findViewById(R.id.logo_image).findViewById(R.id.chat_badge);
        awaitThat("the badge went", () -> shown.getVisibility() == View.GONE);
    }

    @Test
    public void aPickedUserStartsAConversationThatOpens() throws Exception {
        MainActivity main = startSignedIn(stubApi);
        openMessenger(main);
        shadowOf(main).clickMenuItem(R.id.action_new_thread);
        awaitContent(main, ChatFragment.class);
        RecyclerView users = find(content(main).getView(), RecyclerView.class);

        find(main.findViewById(R.id.toolbar), SearchBarView.class).setQuery("support", true);
        awaitThat("the search found the support team", () -> names(users).equals("Support Team;"));
        find(users.getChildAt(0), ButtonLoadingableView.class).performClick();

        awaitContent(main, ConversationFragment.class);
        assertEquals("thread-303", content(main).getArguments().getString("threadSlug"));
    }

    @Test
    public void anEmptySearchInThePickerClearsItsFilters() throws Exception {
        MainActivity main = startSignedIn(stubApi);
        openMessenger(main);
        shadowOf(main).clickMenuItem(R.id.action_new_thread);
        awaitContent(main, ChatFragment.class);
        RecyclerView users = find(content(main).getView(), RecyclerView.class);
        awaitThat("the sportnections came", () -> names(users).equals("Petr Svoboda;"));
        SearchBarView search = find(main.findViewById(R.id.toolbar), SearchBarView.class);

        search.setQuery("eva", true);
        awaitThat("the search found Eva", () -> names(users).startsWith("Eva"));
        search.setQuery("", true);

        awaitThat("the sportnections are back", () -> names(users).equals("Petr Svoboda;"));
    }

    @Test
    public void aMessageWhoseAuthorIsGoneStillShows() {
        ThreadMessage message = new ThreadMessage();
        message.setUserId(9);
        message.setBody("Hello");
        message.setCreatedAt("2024-05-02 18:01:00");

        ConversationMessage shown = ConversationMapper.toConversation(new ThreadMessageItem(message));

        assertEquals("9", shown.getUser().getId());
    }
}
