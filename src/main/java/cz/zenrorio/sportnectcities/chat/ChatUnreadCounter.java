package cz.zenrorio.sportnectcities.chat;

import android.os.Handler;
import android.os.Looper;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.newapi.domain.ThreadMessage;
import cz.zenrorio.sportnectcities.core.newapi.service.UnreadMessagesCountService;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

/**
 * Follows the signed-in user's unread message count. The API has no message stream, so the count
 * is polled while a session is signed in. A rise means messages arrived in threads this counter
 * does not know; it is passed on to the chat screens as a message with no thread slug, which the
 * thread list answers by reloading and which conversations skip.
 */
public class ChatUnreadCounter {

    static final long POLL_INTERVAL_MS = 30000;

    private final SessionStorage sessionStorage;
    private final UnreadMessagesCountService unreadMessagesCountService;
    private final StateSubject<Integer> countSubject = new StateSubject<>();
    private final PublishSubject<ThreadMessage> threadMessages = PublishSubject.create();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (SessionStorage.isLoggedIn(sessionStorage)) {
                unreadMessagesCountService.execute(countSubject);
                handler.postDelayed(this, POLL_INTERVAL_MS);
            } else {
                polling = false;
                unreadCount = null;
            }
        }
    };
    private boolean polling;
    private Integer unreadCount;

    public ChatUnreadCounter(SessionStorage sessionStorage, UnreadMessagesCountService unreadMessagesCountService) {
        this.sessionStorage = sessionStorage;
        this.unreadMessagesCountService = unreadMessagesCountService;
        countSubject.subscribeData(new Consumer<Integer>() {
            @Override
            public void accept(Integer count) {
                onUnreadCount(count);
            }
        });
    }

    /**
     * Starts polling for a signed-in session, or stops it when the session is signed out.
     */
    public void ensureConnected(SessionStorage session) {
        if (SessionStorage.isLoggedIn(session)) {
            if (!polling) {
                polling = true;
                handler.post(pollTask);
            }
        } else if (polling) {
            handler.removeCallbacks(pollTask);
            polling = false;
            unreadCount = null;
        }
    }

    /**
     * The signed-in user's unread message count for the messenger icon: the last one known at
     * once, then each new one.
     */
    public Disposable subscribeUnreadCount(Consumer<Integer> receiver) {
        return countSubject.subscribeData(receiver);
    }

    /**
     * Asks for the count now, as after a thread was read, instead of at the next poll.
     */
    public void refreshUnreadCount() {
        if (SessionStorage.isLoggedIn(sessionStorage)) {
            unreadMessagesCountService.execute(countSubject);
        }
    }

    public Disposable observeThreadMessages(SilentObserver<ThreadMessage> observer) {
        return threadMessages.subscribeWith(observer);
    }

    public Disposable subscribeMessages(SilentObserver<ThreadMessage> observer) {
        return threadMessages.subscribeWith(observer);
    }

    private void onUnreadCount(Integer count) {
        if (count != null && unreadCount != null && count > unreadCount) {
            ThreadMessage message = new ThreadMessage();
            message.setThreadSlug("");
            threadMessages.onNext(message);
        }
        unreadCount = count;
    }
}
