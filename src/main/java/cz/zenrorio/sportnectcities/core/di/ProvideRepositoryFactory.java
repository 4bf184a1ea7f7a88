/*
 * Supplies NotificationBadgeManager objects, each built by AppModule.provideRepository around a
 * NotificationsService. Through get, the service comes from the stored provider; the static
 * provideRepository takes one the caller already has. A null from the module makes checkNotNull
 * throw.
 */
package cz.zenrorio.sportnectcities.core.di;

import cz.zenrorio.sportnectcities.core.newapi.service.NotificationsService;
import cz.zenrorio.sportnectcities.notifications.NotificationBadgeManager;

public final class ProvideRepositoryFactory implements javax.inject.Provider<NotificationBadgeManager> {
    private final AppModule module;

    private final javax.inject.Provider<NotificationsService> notificationsServiceProvider;

    public ProvideRepositoryFactory(AppModule module,
            javax.inject.Provider<NotificationsService> notificationsServiceProvider) {
        this.module = module;
        this.notificationsServiceProvider = notificationsServiceProvider;
    }

    @Override
    public NotificationBadgeManager get() {
        // The service provider is asked on every call and the module constructs with new, so each
        // get returns a separate manager.
        return provideRepository(module, notificationsServiceProvider.get());
    }

    public static ProvideRepositoryFactory create(AppModule module,
            javax.inject.Provider<NotificationsService> notificationsServiceProvider) {
        return new ProvideRepositoryFactory(module, notificationsServiceProvider);
    }

    public static NotificationBadgeManager provideRepository(AppModule instance,
            NotificationsService api) {
        NotificationBadgeManager manager = instance.provideRepository(api);
        dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
