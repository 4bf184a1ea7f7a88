/*
 * Runs the conversation screen's network work through three state subjects that setUp registers
 * under names the fragment looks up: paged message loads, message submission and marking a thread
 * read. Results reach the view only through these subjects, not through return values. The three
 * services must be set through their setters before any load, send or mark call, or those calls
 * hit null fields.
 */
package cz.zenrorio.sportnectcities.chat.conversation;

import cz.zenrorio.sportnectcities.chat.model.ConversationMessage;
import cz.zenrorio.sportnectcities.core.newapi.domain.Payload;
import cz.zenrorio.sportnectcities.core.newapi.service.MarkThreadReadedService;
import cz.zenrorio.sportnectcities.core.newapi.service.SendMessageService;
import cz.zenrorio.sportnectcities.core.newapi.service.ThreadMessagesService;
import cz.zenrorio.sportnectcities.core.base.BasePresenter;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import java.util.HashMap;

public class ConversationPresenter extends BasePresenter {

    protected ThreadMessagesService messageService;
    protected SendMessageService sendService;
    protected MarkThreadReadedService readService;

    @Override
    protected void setUp() {
        super.setUp();

        // The message subject is paged, and reloadMessages resets it before page 0 is requested
        // again.
        views.put("messagesLoadable", new PagedStateSubject<>());
        views.put("submitedMessageLoadable", new StateSubject<>());
        views.put("markThreadReadLoadable", new StateSubject<>());
    }

    public void reloadMessages() {
        StateSubject messagesLoadable = getView("messagesLoadable");
        messagesLoadable.reset();
    }

    public void markThreadAsRead(String threadId) {
        StateSubject markThreadReadLoadable = views.get("markThreadReadLoadable");
        readService.executeAndSubscribe(markThreadReadLoadable, threadId);
    }

    public void loadMessagesPage(String threadId, int page) {
        StateSubject messagesLoadable = getView("messagesLoadable");
        // No extra query parameters are sent; the empty map only fills the argument.
        messageService.load(messagesLoadable, threadId, page, new HashMap<String, String>());
    }

    /**
     * The local id goes with the text so that the server's copy can later be matched to this row
     * by local id and text. The message object itself is also passed to the service.
     */
    public void sendMessage(String threadId, ConversationMessage message) {
        StateSubject submitedMessageLoadable = getView("submitedMessageLoadable");

        Payload messagePayload = new Payload();
        messagePayload.setMessage(message.getText());
        messagePayload.setLocId(message.getLocId());

        sendService.sendWithCallback(submitedMessageLoadable, threadId, message, messagePayload);
    }

    public void setMessageService(ThreadMessagesService messageService) {
        this.messageService = messageService;
    }

    public void setReadService(MarkThreadReadedService readService) {
        this.readService = readService;
    }

    public void setSendService(SendMessageService sendService) {
        this.sendService = sendService;
    }
}
