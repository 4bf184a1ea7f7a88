/*
 * Provider that asks the EventDiscoveryCallback module for a new adapter on each get().
 * EventComponentFactory wraps it in DoubleCheck, so one adapter is kept per component.
 */
package cz.zenrorio.sportnectcities.events;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventListAdapterProvider implements Provider<EventListAdapter> {
  private final EventDiscoveryCallback module;

  public EventListAdapterProvider(EventDiscoveryCallback module) {
    this.module = module;
  }

  @Override
  public EventListAdapter get() {
    return provideAdapter(module);
  }

  public static EventListAdapterProvider create(EventDiscoveryCallback module) {
    return new EventListAdapterProvider(module);
  }

  public static EventListAdapter provideAdapter(EventDiscoveryCallback instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
