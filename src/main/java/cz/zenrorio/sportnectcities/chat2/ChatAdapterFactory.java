/*
 * Provides the chat user list adapter from a ChatModule. get and the static provideAdapter both
 * ask the module for the adapter and throw a null-pointer error instead of returning null, so a
 * consumer never receives a null adapter. Each call asks the module again rather than reusing an
 * earlier result.
 */
package cz.zenrorio.sportnectcities.chat2;

import cz.zenrorio.sportnectcities.userlist.UserItemAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatAdapterFactory implements Provider<UserItemAdapter> {
  private final ChatModule module;

  public ChatAdapterFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public UserItemAdapter get() {
    return provideAdapter(module);
  }

  public static ChatAdapterFactory create(ChatModule module) {
    return new ChatAdapterFactory(module);
  }

  public static UserItemAdapter provideAdapter(ChatModule instance) {
    UserItemAdapter result = instance.provideAdapter();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
