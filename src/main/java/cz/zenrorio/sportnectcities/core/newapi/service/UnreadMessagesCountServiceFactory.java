/*
 * Builds UnreadMessagesCountService instances in the javax.inject Provider style. The factory
 * holds one Provider per constructor dependency. Each get call asks every provider for a value, in
 * constructor order, and passes the values to provide, which constructs a new service. create is a
 * static shortcut for the constructor, and provide can be called directly when the dependencies
 * are already at hand.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;

/**
 * Implements the raw Provider type; get's covariant return type still gives direct callers an
 * UnreadMessagesCountService.
 */
public final class UnreadMessagesCountServiceFactory implements javax.inject.Provider {
    private final javax.inject.Provider<ApiInterface> apiProvider;

    private final javax.inject.Provider<SessionStorage> appSessionProvider;

    private final javax.inject.Provider<ExceptionRegistry> requestManagerProvider;

    /**
     * Supplies the EventChannel that becomes the service's fourth constructor argument.
     */
    private final javax.inject.Provider<EventChannel> schedulerProvider;

    private final javax.inject.Provider<ThrowableChannel> errorHandlerProvider;

    public UnreadMessagesCountServiceFactory(javax.inject.Provider<ApiInterface> apiProvider,
                                             javax.inject.Provider<SessionStorage> authStoreProvider,
                                             javax.inject.Provider<ExceptionRegistry> requestManagerProvider,
                                             javax.inject.Provider<EventChannel> eventChannelProvider,
                                             javax.inject.Provider<ThrowableChannel> errorHandlerProvider) {
        this.apiProvider = apiProvider;
        // The authStoreProvider parameter is stored as appSessionProvider; both refer to the
        // SessionStorage supplier.
        this.appSessionProvider = authStoreProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.schedulerProvider = eventChannelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static UnreadMessagesCountServiceFactory create(javax.inject.Provider<ApiInterface> apiProvider,
                                                           javax.inject.Provider<SessionStorage> authStoreProvider,
                                                           javax.inject.Provider<ExceptionRegistry> requestManagerProvider,
                                                           javax.inject.Provider<EventChannel> eventChannelProvider,
                                                           javax.inject.Provider<ThrowableChannel> errorHandlerProvider) {
        return new UnreadMessagesCountServiceFactory(apiProvider, authStoreProvider,
                requestManagerProvider, eventChannelProvider, errorHandlerProvider);
    }

    /**
     * A plain constructor call. Arguments pass through in the order the service's constructor
     * declares them.
     */
    public static UnreadMessagesCountService provide(ApiInterface api, SessionStorage authStore,
                                                     ExceptionRegistry requestManager,
                                                     EventChannel eventChannel,
                                                     ThrowableChannel errorHandler) {
        return new UnreadMessagesCountService(api, authStore, requestManager, eventChannel, errorHandler);
    }

    @Override
    public UnreadMessagesCountService get() {
        // A new service is constructed on every call and nothing is cached, so each consumer gets
        // a separate instance.
        return provide(apiProvider.get(), appSessionProvider.get(), requestManagerProvider.get(),
                schedulerProvider.get(), errorHandlerProvider.get());
    }
}
