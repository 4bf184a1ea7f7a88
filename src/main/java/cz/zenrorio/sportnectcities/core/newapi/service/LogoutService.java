/*
 * Logs the user out and clears local session state. request builds a chain that runs the
 * InstanceIdResetTask, unsubscribes the push token, calls logout, and maps the outcome to TRUE.
 * createObserver substitutes LogoutObserver, which clears the stored session, push settings and
 * Facebook flag and emits a false ToggleValue. Local data is cleared on success and also on error,
 * so the local sign-out does not depend on the server's answer.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.task.InstanceIdResetTask;
import cz.zenrorio.sportnectcities.core.actions.TextWithFlag;
import cz.zenrorio.sportnectcities.core.actions.ToggleValue;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.LatestItemChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

public class LogoutService extends Api2Service<Boolean> {

    /**
     * Started for its side effect at the beginning of each logout chain, with a fresh
     * StateSubject.
     */
    protected InstanceIdResetTask localCache;
    /**
     * Receives a false ToggleValue each time the session is cleared.
     */
    protected LatestItemChannel preferenceStore;

    public LogoutService(ApiInterface api, SessionStorage authStore,
                         ExceptionRegistry requestManager,
                         InstanceIdResetTask localManager,
                         LatestItemChannel preferenceProvider,
                         EventChannel reactive,
                         ThrowableChannel reactiveError) {
        super(api, authStore, requestManager, reactive, reactiveError);
        this.localCache = localManager;
        this.preferenceStore = preferenceProvider;
    }

    @Override
    protected DisposableSingleObserver createObserver(StateSubject state, ThrowableChannel reactiveError) {
        return new LogoutObserver();
    }

    @Override
    protected Single request(Boolean... arguments) {
        // The token and header are read once, when the chain is built, so the session clearing
        // that follows logout does not change the values the calls use.
        final TextWithFlag token = authStore.getPushSettings();
        final String authHeader = getAuthHeader();

        // Starting from a constant TRUE defers the steps below until the Single is subscribed.
        return Single.just(Boolean.TRUE)
                .flatMap(new Function<Boolean, SingleSource<Object>>() {
                    @Override
                    public SingleSource<Object> apply(@NonNull Boolean aBoolean) throws Exception {
                        // The reset task is started before the unsubscribe call and is given no
                        // arguments.
                        localCache.executeAndSubscribe(new StateSubject<>(), new Void[0]);
                        //Get rid of the FCM token.
                        if (token != null && authHeader != null) {
                            return api.fcmUnsubscribe(token.getText(), authHeader);
                        }
                        return null;
                    }
                })
                .onErrorResumeNext(new Function<Throwable, SingleSource<Object>>() {
                    // Any failure in the reset or unsubscribe step is turned into a placeholder
                    // object, so the server logout below still runs.
                    @Override
                    public SingleSource<Object> apply(@NonNull Throwable throwable) throws Exception {
                        return Single.just(new Object());
                    }
                })
                .flatMap(new Function<Object, SingleSource<Object>>() {
                    @Override
                    public SingleSource<Object> apply(@NonNull Object object) throws Exception {
                        // The server logout is made only when a header was captured.
                        if (authHeader != null)
                            return api.logout(authHeader);

                        return null;
                    }
                })
                .map(new Function<Object, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Object o) throws Exception {
                        // Every successful completion maps to TRUE, which LogoutObserver checks
                        // before clearing.
                        return Boolean.TRUE;
                    }
                });
    }

    public class LogoutObserver extends DisposableSingleObserver<Boolean> {
        /**
         * Order: session, push settings, Facebook login flag, and then the toggle emission.
         */
        private void clearSession() {
            authStore.clearSession();
            authStore.clearPushSettings();
            authStore.saveFacebookLogin(false);
            preferenceStore.emit(new ToggleValue(false));
        }

        @Override
        public void onSuccess(Boolean result) {
            if (result)
                clearSession();
        }

        @Override
        public void onError(Throwable e) {
            // The error is emitted through the inherited callback first; the session is cleared
            // afterwards anyway.
            callback.emit(e);

            clearSession();
        }
    }
}
