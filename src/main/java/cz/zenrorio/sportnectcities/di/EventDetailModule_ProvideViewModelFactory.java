/*
 * Provider that makes event-detail view models through EventDetailModule and takes the session
 * storage from another provider. Each get call reads the session provider again and, via
 * createViewModel, returns a new view model.
 */
package cz.zenrorio.sportnectcities.di;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import dagger.internal.Preconditions;

public final class EventDetailModule_ProvideViewModelFactory implements javax.inject.Provider {
  private final EventDetailModule module;

  private final javax.inject.Provider<SessionStorage> sessionProvider;

  public EventDetailModule_ProvideViewModelFactory(
      EventDetailModule module, javax.inject.Provider<SessionStorage> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public EventDetailViewModel get() {
    return provideViewModel(module, sessionProvider.get());
  }

  public static EventDetailModule_ProvideViewModelFactory create(
      EventDetailModule module, javax.inject.Provider<SessionStorage> sessionProvider) {
    return new EventDetailModule_ProvideViewModelFactory(module, sessionProvider);
  }

  /**
   * Builds the model through the module and turns a null result into an exception with the given
   * message, instead of returning null.
   */
  public static EventDetailViewModel provideViewModel(
      EventDetailModule instance, SessionStorage session) {
    EventDetailViewModel viewModel = instance.createViewModel(session);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }

}
