/*
 * Base for authenticated single-shot API calls: subclasses build the Single in request,
 * buildSingle hands it to SingleTask, and a ResultObserver delivers the result. On resubscribe the
 * shared SessionStorage serves as lock and token check: a valid token resubscribes, an expired one
 * starts refreshToken, and a refresh already running is reported as AuthInProgressException. After
 * a successful refresh the task runs again with its earlier arguments, so request reads the header
 * through getAuthHeader on every call.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.actions.FlagValue;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.domain.AuthRequest;
import cz.zenrorio.sportnectcities.core.newapi.domain.AuthResponse;
import cz.zenrorio.sportnectcities.core.model.ResultObserver;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.task.SingleTask;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public abstract class Api2Service<Params> extends SingleTask<Params>{
    /**
     * Reset to false by AuthRefreshObserver once a refresh succeeds.
     */
    protected boolean refreshing;
    protected ApiInterface api;
    protected SessionStorage authStore;
    /**
     * Named query-parameter presets that subclasses register in their constructors; the inner maps
     * there are static, so every instance shares them.
     */
    protected Map<String, Map<String, String>> paramsByKey = new HashMap<>();

    public Api2Service(ApiInterface api,
                       SessionStorage authStore,
                       ExceptionRegistry exceptionRegistry,
                       EventChannel context,
                       ThrowableChannel callback) {
        super(context, callback);
        this.api = api;
        this.authStore = authStore;
    }

    @Override
    protected Single buildSingle(Params... params) {
        return request(params);
    }

    protected abstract Single request(Params... params);

    @Override
    protected DisposableSingleObserver createObserver(StateSubject response, ThrowableChannel callback) {
        return new ResultObserver<>(response, callback);
    }

    @Override
    public void resubscribe() {
        // Checking the lock first means a caller arriving during a refresh gets an error instead
        // of starting a second refresh.
        if (!authStore.isInProgress()){
            if (!authStore.isTokenValid()){
                refreshToken();
            } else {
                super.resubscribe();
            }
        } else {
            callback.emit(new AuthInProgressException());
        }
    }

    protected String getAuthHeader(){
        if (authStore != null && authStore.getAuthResponse() != null) {
            // Example: a stored access token abc yields the header value Bearer abc; with no store
            // or no saved response the header is null.
            return "Bearer " + authStore.getAuthResponse().getAccessToken();
        }
        return null;
    }

    public Map<String, String> getParams(String param_key) {
        // Returns a copy so callers can add or override entries without altering the preset, which
        // may be a static map shared by all instances.
        return new HashMap<>(paramsByKey.get(param_key));
    }

    protected void refreshToken(){
        //lock token store
        authStore.setInProgress(true);
        //expire current token
        authStore.clearAccessToken();
        //try to refresh token
        AuthResponse oldAuth = authStore.getAuthResponse();
        // Reads the refresh token from the stored response; when no auth response was ever saved
        // the lock is released and handled like a failed refresh.
        if (oldAuth == null) {
            authStore.setInProgress(false);
            context.emit(new FlagValue(true));
            return;
        }
        AuthRequest loginRequest = new AuthRequest("refresh_token");
        loginRequest.setRefreshToken(oldAuth.getRefreshToken());
        // The login call runs on the io scheduler and reports on the Android main thread, where
        // the observer updates the store and re-executes the task.
        api.login(loginRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AuthRefreshObserver(state));
    }

    /**
     * Saves the refreshed credentials, releases the lock and retries the original request, built
     * again so that it carries the new token. A null response leaves the store locked.
     */
    public class AuthRefreshObserver extends DisposableSingleObserver<AuthResponse>{

        private StateSubject callback;

        public AuthRefreshObserver(StateSubject callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(AuthResponse response) {
            if (response != null) {
                authStore.saveAuthResponse(response);
                authStore.setInProgress(false);
                callback.setLoading(false);
                refreshing = false;
                //rebuild the request with the new token and subscribe it
                execute(callback, arguments);
            }
        }

        @Override
        public void onError(Throwable e) {
            // A failed refresh releases the lock and emits the same flag value as a missing auth
            // response, so listeners see both failure paths alike.
            authStore.setInProgress(false);
            context.emit(new FlagValue(true));
        }
    }

    /**
     * Emitted through the throwable channel when resubscribe finds a token refresh already under
     * way.
     */
    public static class AuthInProgressException extends RuntimeException {

    }

}
