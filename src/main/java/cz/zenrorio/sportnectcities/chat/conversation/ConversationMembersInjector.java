/*
 * Static helpers that hand one service each to a ConversationPresenter by calling its matching
 * setter.
 */
package cz.zenrorio.sportnectcities.chat.conversation;

import cz.zenrorio.sportnectcities.core.newapi.service.MarkThreadReadedService;
import cz.zenrorio.sportnectcities.core.newapi.service.SendMessageService;
import cz.zenrorio.sportnectcities.core.newapi.service.ThreadMessagesService;

public final class ConversationMembersInjector {
    /**
     * Parameter and method names differ from the types; go by the types: ThreadMessagesService
     * goes to setMessageService, MarkThreadReadedService to setReadService, SendMessageService to
     * setSendService.
     */
    public static void injectSessionService(ConversationPresenter instance, ThreadMessagesService sessionService) {
        instance.setMessageService(sessionService);
    }

    public static void injectUserService(ConversationPresenter instance, MarkThreadReadedService userService) {
        instance.setReadService(userService);
    }

    public static void injectChatService(ConversationPresenter instance, SendMessageService chatService) {
        instance.setSendService(chatService);
    }
}
