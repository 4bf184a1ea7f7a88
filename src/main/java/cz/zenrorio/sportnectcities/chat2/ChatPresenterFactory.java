/*
 * Provides chat presenters from a ChatModule. get and the static providePresenter both delegate to
 * the module and throw a null-pointer error rather than return null. Each call yields a new
 * presenter.
 */
package cz.zenrorio.sportnectcities.chat2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatPresenterFactory implements Provider<ChatPresenter> {
  private final ChatModule module;

  public ChatPresenterFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public ChatPresenter get() {
    return providePresenter(module);
  }

  public static ChatPresenterFactory create(ChatModule module) {
    return new ChatPresenterFactory(module);
  }

  public static ChatPresenter providePresenter(ChatModule instance) {
    ChatPresenter result = instance.providePresenter();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
