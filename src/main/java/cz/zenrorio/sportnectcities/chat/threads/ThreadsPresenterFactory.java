/*
 * Provides a threads presenter from the module, which creates a new one on every get. A null from
 * the module raises a NullPointerException; ThreadsComponentImpl memoizes this provider.
 */
package cz.zenrorio.sportnectcities.chat.threads;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThreadsPresenterFactory implements Provider<ThreadsPresenter> {
  private final ThreadsModule module;

  public ThreadsPresenterFactory(ThreadsModule module) {
    this.module = module;
  }

  @Override
  public ThreadsPresenter get() {
    return providePresenter(module);
  }

  public static ThreadsPresenterFactory create(ThreadsModule module) {
    return new ThreadsPresenterFactory(module);
  }

  public static ThreadsPresenter providePresenter(ThreadsModule instance) {
    return Preconditions.checkNotNull(instance.createPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
