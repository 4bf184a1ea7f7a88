/*
 * Registers or deactivates this device's push token with the server. request builds an
 * FCMSubscribe from the stored push-settings text, uses the first Boolean as the active flag, adds
 * a fixed system and app version and an Android SDK device tag, and posts it with the auth header.
 */
package cz.zenrorio.sportnectcities.core.newapi.service;

import android.os.Build;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.newapi.api.ApiInterface;
import cz.zenrorio.sportnectcities.core.newapi.domain.FCMSubscribe;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;

import io.reactivex.Single;

public class FcmSubscribeService extends Api2Service<Boolean>{

    public FcmSubscribeService(ApiInterface api, SessionStorage authStore,
                               ExceptionRegistry manager, EventChannel reactive,
                               ThrowableChannel reactiveError) {
        super(api, authStore, manager, reactive, reactiveError);
    }

    @Override
    protected Single request(Boolean... active) {
        // All four checks must pass: store, auth response, push settings and its text. Otherwise
        // no request is built and null is returned.
        if (authStore != null && authStore.getAuthResponse() != null &&
                authStore.getPushSettings() != null &&
                authStore.getPushSettings().getText() != null) {
            FCMSubscribe token = new FCMSubscribe();
            token.setActive(active[0]);
            token.setToken(authStore.getPushSettings().getText());
            token.setSystem("sportnect");
            token.setAppVersion("13.3.0");
            // Example: SDK level 30 gives device-android-30.
            token.setAppDevice(String.format("device-android-%s", Build.VERSION.SDK_INT));

            return api.fcmSubscribe(token, getAuthHeader());
        }
        return null;
    }
}
