package cz.zenrorio.sportnectcities.chat.threads;

import cz.zenrorio.sportnectcities.core.newapi.service.ThreadsService;

public final class ChatActions {

    public static void handle(ThreadsPresenter presenter, ThreadsService service) {
        presenter.setService(service);
    }
}
