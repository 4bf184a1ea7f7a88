/*
 * Presenter that starts a conversation for the message button and reports the resulting thread.
 * sendMessage builds a Payload naming the recipient slug and tags it with the stored entity's
 * event or group id. It then has the injected StartConversationService deliver the result to
 * threadSubject. The ThreadSubscriber registered in the constructor copies each thread into the
 * shared model and posts it through liveData. setMessageService must be called before sendMessage.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlemessageview;

import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.mvvmview.StateHolder;
import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.newapi.domain.Payload;
import cz.zenrorio.sportnectcities.core.newapi.domain.Thread;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity;
import cz.zenrorio.sportnectcities.core.newapi.service.StartConversationService;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

public class CircleMessagePresenter extends StateHolder<CircleMessageModel> {

    private ISportnectEntity entity;
    private StartConversationService messageService;
    private StateSubject<Thread> threadSubject;

    public CircleMessagePresenter() {
        this.model = new CircleMessageModel();
        // The subscriber is attached once, before any request, so every result of sendMessage
        // reaches it.
        threadSubject = new StateSubject<>();
        threadSubject.subscribeDataObserver(new ThreadSubscriber());
    }

    public void setEntity(ISportnectEntity entity) {
        this.entity = entity;
    }

    public void setMessageService(StartConversationService messageService) {
        this.messageService = messageService;
    }

    public void sendMessage(String otherSlug) {
        Payload payload = new Payload();
        payload.setRecipient(otherSlug);
        // Only an Event or a Group adds an id; any other entity, or none, sends just the
        // recipient.
        if (entity instanceof Event) {
            payload.setEventId(entity.getId());
        }
        if (entity instanceof Group) {
            payload.setGroupId(entity.getId());
        }
        // Requires messageService to have been injected; a null service throws
        // NullPointerException here.
        messageService.executeAndSubscribe(threadSubject, payload);
    }

    public class ThreadSubscriber extends SilentObserver<Thread> {

        @Override
        public void onNext(Thread thread) {
            model.setThread(thread);
            liveData.setValue(model);
        }

        @Override
        public void onError(Throwable t) {
            // On failure only the subject's loading flag is reset; the model and liveData stay
            // unchanged.
            threadSubject.setLoading(false);

        }
    }
}
