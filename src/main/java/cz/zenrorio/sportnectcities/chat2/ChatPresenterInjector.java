/*
 * Hands the conversation-starting service to a chat presenter, which needs it before sendMessage
 * is called.
 */
package cz.zenrorio.sportnectcities.chat2;

import cz.zenrorio.sportnectcities.core.newapi.service.StartConversationService;

public final class ChatPresenterInjector {
  public static void injectThreadService(ChatPresenter presenter,
      StartConversationService threadService) {
    presenter.setThreadService(threadService);
  }
}
