package cz.zenrorio.sportnectcities.core.di;

import cz.zenrorio.sportnectcities.core.newapi.service.NotificationsService;
import cz.zenrorio.sportnectcities.notifications.NotificationBadgeManager;

/**
 * Builds a NotificationBadgeManager from the notifications service, which is fetched again on
 * every get().
 */
public final class ProvideRepositoryFactory implements f.a.a_2<NotificationBadgeManager> {
    private final AppModule module;

    private final f.a.a_2<NotificationsService> notificationsServiceProvider;

    public ProvideRepositoryFactory(AppModule module,
            f.a.a_2<NotificationsService> notificationsServiceProvider) {
        this.module = module;
        this.notificationsServiceProvider = notificationsServiceProvider;
    }

    @Override
    public NotificationBadgeManager get() {
        // No caching happens here, so each call returns a new manager.
        return provideRepository(module, notificationsServiceProvider.get());
    }

    public static ProvideRepositoryFactory create(AppModule module,
            f.a.a_2<NotificationsService> notificationsServiceProvider) {
        return new ProvideRepositoryFactory(module, notificationsServiceProvider);
    }

    /**
     * Static form taking an already-resolved NotificationsService.
     */
    public static NotificationBadgeManager provideRepository(AppModule instance,
            NotificationsService api) {
        NotificationBadgeManager manager = instance.provideRepository(api);
        // The message marks this provider as declared non-null.
        d.a.b_2.c(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
