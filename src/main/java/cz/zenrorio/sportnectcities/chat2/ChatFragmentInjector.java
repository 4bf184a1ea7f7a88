/*
 * Sets the list presenter on a chat fragment through its public setter.
 */
package cz.zenrorio.sportnectcities.chat2;

public final class ChatFragmentInjector {
  public static void injectPresenter(ChatFragment fragment, ChatPresenter listPresenter) {
    fragment.setPresenter(listPresenter);
  }
}
