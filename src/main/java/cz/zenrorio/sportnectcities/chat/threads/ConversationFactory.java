/*
 * Supplies the threads image loader by asking the module for a new one on every get call. A null
 * result from the module raises a NullPointerException instead of being returned.
 */
package cz.zenrorio.sportnectcities.chat.threads;

import cz.zenrorio.sportnectcities.chat.conversation.ConversationImageLoader;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationFactory implements Provider<ConversationImageLoader> {
  private final ThreadsModule module;

  public ConversationFactory(ThreadsModule module) {
    this.module = module;
  }

  @Override
  public ConversationImageLoader get() {
    return provideConversation(module);
  }

  public static ConversationFactory create(ThreadsModule module) {
    return new ConversationFactory(module);
  }

  public static ConversationImageLoader provideConversation(ThreadsModule instance) {
    return Preconditions.checkNotNull(instance.createConversation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
