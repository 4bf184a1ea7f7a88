/*
 * Builds the threads adapter by taking an image loader from the injected provider and passing it
 * to the module's createAdapter. A null adapter from the module raises a NullPointerException.
 */
package cz.zenrorio.sportnectcities.chat.threads;

import cz.zenrorio.sportnectcities.chat.conversation.ConversationImageLoader;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThreadsAdapterFactory implements Provider<ThreadsAdapter> {
  private final ThreadsModule module;

  private final Provider<ConversationImageLoader> conversationProvider;

  public ThreadsAdapterFactory(ThreadsModule module,
      Provider<ConversationImageLoader> conversationProvider) {
    this.module = module;
    this.conversationProvider = conversationProvider;
  }

  @Override
  public ThreadsAdapter get() {
    // Takes a loader from the provider on each call. Whether it is shared depends on that
    // provider; ThreadsComponentImpl passes a memoized one, so its adapter reuses a single loader.
    return provideAdapter(module, conversationProvider.get());
  }

  public static ThreadsAdapterFactory create(ThreadsModule module,
      Provider<ConversationImageLoader> conversationProvider) {
    return new ThreadsAdapterFactory(module, conversationProvider);
  }

  public static ThreadsAdapter provideAdapter(ThreadsModule instance,
      ConversationImageLoader imageLoader) {
    return Preconditions.checkNotNull(instance.createAdapter(imageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
