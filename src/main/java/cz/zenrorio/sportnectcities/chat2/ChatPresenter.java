/*
 * Adds starting a conversation to the user list presenter. sendMessage posts a payload naming the
 * recipient to the thread service, which reports into the threadLoadable subject. The thread
 * service must be set before the first sendMessage, and the subject must already exist in views.
 */
package cz.zenrorio.sportnectcities.chat2;

import cz.zenrorio.sportnectcities.core.IdEntityView;
import cz.zenrorio.sportnectcities.core.newapi.domain.Payload;
import cz.zenrorio.sportnectcities.core.newapi.service.StartConversationService;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.userlist.UserListPresenter;

public class ChatPresenter extends UserListPresenter {

    private StartConversationService threadService;

    public ChatPresenter(IdEntityView view) {
        super(view);
    }

    public void setThreadService(StartConversationService threadService) {
        this.threadService = threadService;
    }

    public void sendMessage(String userId) {
        StateSubject view = views.get("threadLoadable");
        Payload payload = new Payload();
        payload.setRecipient(userId);
        threadService.execute(view, payload);
    }
}
