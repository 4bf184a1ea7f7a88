/*
 * Supplies EventListAdapter instances for past events by calling
 * ClubDetailModule.providePastEventFilter on every get. The static method does the same for
 * callers holding only a module, and checkNotNull turns a null result into a NullPointerException
 * carrying the message shown.
 */
package cz.zenrorio.sportnectcities.clubdetail;

import cz.zenrorio.sportnectcities.events.EventListAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClubDetailModuleProvidePastEventFilterFactory implements Provider<EventListAdapter> {
  private final ClubDetailModule module;

  public ClubDetailModuleProvidePastEventFilterFactory(ClubDetailModule module) {
    this.module = module;
  }

  @Override
  public EventListAdapter get() {
    return providePastEventFilter(module);
  }

  public static ClubDetailModuleProvidePastEventFilterFactory create(ClubDetailModule module) {
    return new ClubDetailModuleProvidePastEventFilterFactory(module);
  }

  public static EventListAdapter providePastEventFilter(ClubDetailModule instance) {
    return Preconditions.checkNotNull(instance.providePastEventFilter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
