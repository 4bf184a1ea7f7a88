package cz.zenrorio.sportnectcities.chat;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.chat.conversation.ConversationPresenter;
import cz.zenrorio.sportnectcities.chat.model.ConversationMessage;
import cz.zenrorio.sportnectcities.chat.threads.ThreadMapper;
import cz.zenrorio.sportnectcities.chat.threads.ThreadsAdapter;
import cz.zenrorio.sportnectcities.chat.threads.ThreadsModule;
import cz.zenrorio.sportnectcities.chat.threads.ThreadsPresenter;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.factory.ServiceModule;
import cz.zenrorio.sportnectcities.core.factory.ServiceModuleStub;
import cz.zenrorio.sportnectcities.core.newapi.domain.Thread;
import cz.zenrorio.sportnectcities.core.newapi.domain.ThreadMessage;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.testing.StubApi;
import cz.sportnect.R;

import com.stfalcon.chatkit.dialogs.DialogsList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

import static cz.zenrorio.sportnectcities.testing.StubApi.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The messenger's presenters, adapter and unread counter, as the app component builds them,
 * against the stub API: Jana (user 1) has two threads, one message unread in thread-301. The app
 * starts once the stub runs, so its API client is built on the stub's address.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatTest {

    @Rule
    public final StubApi stubApi = new StubApi();

    private Context context;
    private AppComponent app;
    private ServiceModule services;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        app = SportApplication.get(context).getAppComponent();
        services = new ServiceModuleStub();
        stubApi.signIn(app.getSessionStorage(), 1);
        // as the login page does once it knows who signed in
        User me = new User();
        me.setId(1);
        app.getSessionStorage().saveUser(me);
    }

    @Test
    public void threadsShowTheStubsThreadsAndASentMessageIsOnTheStub() throws Exception {
        ThreadsModule module = new ThreadsModule(context);
        ThreadsPresenter threads = module.createPresenter();
        threads.setService(services.provideThreadsService(app.getApi(), app.getSessionStorage(), app.getTaskRunner(), app.getSession(), app.getThrowableChannel()));
        threads.loadThreads();
        PagedStateSubject<Thread> loaded = (PagedStateSubject<Thread>) threads.getView(ThreadsPresenter.THREADS_LOADABLE);
        await(loaded);

        ThreadsAdapter adapter = module.createAdapter(module.createConversation());
        DialogsList list = new DialogsList(new ContextThemeWrapper(context, R.style.AppTheme), null);
        list.setAdapter(adapter);
        adapter.addItems(ThreadMapper.toItems(loaded.getValue()));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // newest first: the event thread, then Petr's thread with its unread message
        assertEquals(2, list.getChildCount());
        View petr = list.getChildAt(1);
        assertEquals("Petr Svoboda", ((TextView) petr.findViewById(R.id.dialogName)).getText().toString());
        assertEquals("Great, bring your boots.", ((TextView) petr.findViewById(R.id.dialogLastMessage)).getText().toString());
        assertEquals("1", ((TextView) petr.findViewById(R.id.dialogUnreadBubble)).getText().toString());

        ConversationPresenter conversation = conversationPresenter();
        conversation.sendMessage("thread-301", new ConversationMessage(null, "See you at the pitch", null, null, 2, null, "1-1"));
        await(conversation.getView("submitedMessageLoadable"));

        conversation.loadMessagesPage("thread-301", 0);
        PagedStateSubject<ThreadMessage> messages = (PagedStateSubject<ThreadMessage>) conversation.getView("messagesLoadable");
        await(messages);
        assertEquals("See you at the pitch", messages.getValue().get(0).getBody());
    }

    @Test
    public void readingAThreadLowersTheUnreadCount() throws Exception {
        ChatUnreadCounter counter = app.getChatUnreadCounter();
        StateSubject<Integer> count = new StateSubject<>();
        counter.subscribeUnreadCount(count::setValue);
        counter.ensureConnected(app.getSessionStorage());
        await(count);
        assertEquals(Integer.valueOf(1), count.getValue());

        ConversationPresenter conversation = conversationPresenter();
        conversation.markThreadAsRead("thread-301");
        await(conversation.getView("markThreadReadLoadable"));

        // the counter's next poll brings the lower count
        count.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        await(count);
        assertEquals(Integer.valueOf(0), count.getValue());
    }

    private ConversationPresenter conversationPresenter() {
        ConversationPresenter presenter = new ConversationPresenter();
        presenter.setMessageService(services.provideThreadMessagesService(app.getApi(), app.getSessionStorage(), app.getTaskRunner(), app.getSession(), app.getThrowableChannel()));
        presenter.setSendService(services.provideSendMessageService(app.getApi(), app.getSessionStorage(), app.getTaskRunner(), app.getSession(), app.getThrowableChannel()));
        presenter.setReadService(services.provideMarkThreadReadedService(app.getApi(), app.getSessionStorage(), app.getTaskRunner(), app.getSession(), app.getThrowableChannel()));
        return presenter;
    }
}
