/*
 * Provider that asks the EventDiscoveryCallback module for a new EventListView on every get(),
 * each built with the module's EventListContract. EventComponentFactory wraps it in DoubleCheck,
 * so one view model is kept per component.
 */
package cz.zenrorio.sportnectcities.events;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventViewModelProvider implements Provider<EventListView> {
  private final EventDiscoveryCallback module;

  public EventViewModelProvider(EventDiscoveryCallback module) {
    this.module = module;
  }

  @Override
  public EventListView get() {
    return provideViewModel(module);
  }

  public static EventViewModelProvider create(EventDiscoveryCallback module) {
    return new EventViewModelProvider(module);
  }

  public static EventListView provideViewModel(EventDiscoveryCallback instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
