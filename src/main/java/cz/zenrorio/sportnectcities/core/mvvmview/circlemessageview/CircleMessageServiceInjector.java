/*
 * Static helper that gives CircleMessagePresenter its StartConversationService through
 * setMessageService during injection.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlemessageview;

import cz.zenrorio.sportnectcities.core.newapi.service.StartConversationService;

public final class CircleMessageServiceInjector {

    public static void injectMessageService (CircleMessagePresenter presenter, StartConversationService service) {
        presenter.setMessageService(service);
    }
}
