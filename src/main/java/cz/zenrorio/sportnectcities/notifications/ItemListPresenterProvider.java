/*
 * Supplies a NotificationAdapter to injection callers. Each get() call asks
 * NotificationsModule.provideItemListPresenter for a new adapter.
 */
package cz.zenrorio.sportnectcities.notifications;

import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ItemListPresenterProvider implements javax.inject.Provider {
  private final NotificationsModule module;

  public ItemListPresenterProvider(NotificationsModule module) {
    this.module = module;
  }

  @Override
  public NotificationAdapter get() {
    return providePresenter(module);
  }

  // Static factory that does the same as the constructor.
  public static ItemListPresenterProvider create(NotificationsModule module) {
    return new ItemListPresenterProvider(module);
  }

  public static NotificationAdapter providePresenter(NotificationsModule instance) {
    NotificationAdapter adapter = instance.provideItemListPresenter();
    // Dagger's Preconditions throws NullPointerException with this message if the module returns
    // null, so a null adapter is never handed out.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
