/*
 * Hands the threads service to a presenter during its injection.
 */
package cz.zenrorio.sportnectcities.chat.threads;

import cz.zenrorio.sportnectcities.core.newapi.service.ThreadsService;

public final class ChatActions {
  public static void handle(ThreadsPresenter target, ThreadsService service) {
    target.setService(service);
  }
}
