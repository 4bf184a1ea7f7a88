/*
 * Supplies EmailGate objects built from a SessionStorage and a LoggedUserService. Through get,
 * both dependencies are pulled from the stored providers and passed to
 * AppModule.provideForceEmail. The static provideForceEmail does the same with dependencies the
 * caller already has. A null from the module makes checkNotNull throw with the given message.
 */
package cz.zenrorio.sportnectcities.core.di;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.service.LoggedUserService;
import cz.zenrorio.sportnectcities.forceemail.EmailGate;

public final class ProvideForceEmailFactory implements javax.inject.Provider<EmailGate> {
    private final AppModule module;

    private final javax.inject.Provider<SessionStorage> sessionStorageProvider;

    private final javax.inject.Provider<LoggedUserService> loggedUserServiceProvider;

    public ProvideForceEmailFactory(AppModule module,
            javax.inject.Provider<SessionStorage> sessionStorageProvider,
            javax.inject.Provider<LoggedUserService> loggedUserServiceProvider) {
        this.module = module;
        this.sessionStorageProvider = sessionStorageProvider;
        this.loggedUserServiceProvider = loggedUserServiceProvider;
    }

    @Override
    public EmailGate get() {
        // Arguments are evaluated left to right, so the session storage provider is asked before
        // the user service provider. Nothing is cached, so every call creates a new EmailGate.
        return provideForceEmail(module, sessionStorageProvider.get(), loggedUserServiceProvider.get());
    }

    public static ProvideForceEmailFactory create(AppModule module,
            javax.inject.Provider<SessionStorage> sessionStorageProvider,
            javax.inject.Provider<LoggedUserService> loggedUserServiceProvider) {
        return new ProvideForceEmailFactory(module, sessionStorageProvider, loggedUserServiceProvider);
    }

    public static EmailGate provideForceEmail(AppModule instance, SessionStorage core,
            LoggedUserService link) {
        EmailGate emailGate = instance.provideForceEmail(core, link);
        dagger.internal.Preconditions.checkNotNull(emailGate, "Cannot return null from a non-@Nullable @Provides method");
        return emailGate;
    }
}
