/*
 * Sends a chat message payload to a conversation, returning a Single of Boolean.TRUE when the API
 * call completes. sendWithCallback stores the conversation id and the message into instance fields
 * and then calls execute. request reads conversationId, and createObserver reads chatThread.
 * Failures other than NoSuchElementException reach the state subject as a ConversationException
 * that carries that message.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.chat.model.ConversationMessage;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.model.ResultObserver;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.domain.Payload;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.NoSuchElementException;

public class SendMessageService extends Api2Service<Payload> {

    /**
     * Both fields are shared instance state, so a second sendWithCallback on the same instance
     * replaces the values the first one set.
     */
    private String conversationId;
    private ConversationMessage chatThread;

    public SendMessageService(ApiInterface api,
                              SessionStorage authStore,
                              ExceptionRegistry exceptionRegistry,
                              EventChannel eventChannel,
                              ThrowableChannel throwableChannel
    ) {
        super(api, authStore, exceptionRegistry, eventChannel, throwableChannel);

    }

    @Override
    protected DisposableSingleObserver createObserver(StateSubject stateSubject, ThrowableChannel eventChannel) {
        // The observer gets the stored chatThread, so sendWithCallback must assign it before
        // execute.
        return new ConversationErrorObserver(stateSubject, chatThread, eventChannel);
    }

    @Override
    protected Single request(Payload... param) {
        final String header = getAuthHeader();
        // Returns null without a header or payload, and only the first payload is sent.
        if (header == null || param == null || param.length == 0) return null;
        final Payload payload = param[0];
        return api.sendMessage(conversationId, payload, header).toSingleDefault(Boolean.TRUE);
    }

    public void sendWithCallback(StateSubject stateSubject, String conversationId, ConversationMessage chatThread, Payload... params) {

        // Assigned before execute because request and createObserver read these fields rather than
        // taking them as arguments.
        this.conversationId = conversationId;
        this.chatThread = chatThread;

        execute(stateSubject, params);
    }

    /**
     * A Throwable that holds the chat message linked to the failure, so error handlers can get it
     * back through getThread.
     */
    public class ConversationException extends Throwable {


        private ConversationMessage thread;

        public ConversationException(ConversationMessage thread) {
            this.thread = thread;

        }

        public ConversationMessage getThread() {
            return thread;
        }
    }

    /**
     * A result observer that swaps most errors for a ConversationException built around the
     * message it was created with.
     */
    public class ConversationErrorObserver extends ResultObserver {

        private ConversationMessage thread;

        public ConversationErrorObserver(StateSubject stateSubject, ConversationMessage chatThread, ThrowableChannel eventChannel) {
            super(stateSubject, eventChannel);
            this.thread = chatThread;
        }

        @Override
        public void onError(Throwable e) {
            // A NoSuchElementException is forwarded as is. Any other error is dropped and replaced
            // by a ConversationException holding the thread, so the original cause is not passed
            // on.
            if (e instanceof NoSuchElementException) {
                super.onError(e);
            } else {
                super.onError(new ConversationException(thread));
            }
        }
    }
}
