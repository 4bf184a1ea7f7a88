/*
 * Constructs the logout and logged-user services and the reset task. Each method passes its
 * arguments straight to a constructor in the same order and returns a fresh object. The factories
 * in this package call these methods after resolving every argument from providers, and they
 * null-check the results.
 */
package cz.zenrorio.sportnectcities.core.di;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.service.LogoutService;
import cz.zenrorio.sportnectcities.core.newapi.service.LoggedUserService;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.LatestItemChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.task.InstanceIdResetTask;

/**
 * Provides the logout and logged-user services and the instance id reset task used by logout.
 */
public class ServiceModule {

    public InstanceIdResetTask createCache(EventChannel settings,
                                           ThrowableChannel session) {
        return new InstanceIdResetTask(settings, session);
    }

    /**
     * Takes seven dependencies, including a ready InstanceIdResetTask as cache, and passes them
     * unchanged and in the same order to LogoutService; no argument is checked for null here.
     */
    public LogoutService createAuthService(ApiInterface api,
                                           SessionStorage storage,
                                           ExceptionRegistry catching,
                                           InstanceIdResetTask cache,
                                           LatestItemChannel repository,
                                           EventChannel settings,
                                           ThrowableChannel sessionStore) {
        return new LogoutService(api, storage, catching, cache, repository, settings, sessionStore);
    }

    public LoggedUserService createEventsService(ApiInterface api,
                                                 SessionStorage storage,
                                                 ExceptionRegistry catching,
                                                 EventChannel accountStore,
                                                 ThrowableChannel sessionStore) {
        // Five dependencies go unchanged to LoggedUserService; nulls are not checked here, only by
        // the factory that wraps the result.
        return new LoggedUserService(api, storage, catching, accountStore, sessionStore);
    }
}
