/*
 * Stores the login tokens, user profile, saved email and password, push settings and a few flags
 * in the app's default SharedPreferences. The read, write and clear methods share fixed string
 * keys. saveAuthResponse writes the tokens and saveUser writes the profile. getAuthResponse reads
 * both back and wipes the session when the tokens are unusable. inProgress lives only in memory
 * and is false in each new instance.
 */
package cz.zenrorio.sportnectcities.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.auth.api.credentials.Credential;

import cz.zenrorio.sportnectcities.core.actions.TextWithFlag;
import cz.zenrorio.sportnectcities.core.newapi.domain.AuthResponse;
import cz.zenrorio.sportnectcities.core.newapi.domain.LoginCredentials;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.util.DateUtils;

public class SessionStorage {
    private SharedPreferences prefs;
    private boolean inProgress;

    public SessionStorage(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        inProgress = false;
    }

    /**
     * True only if getAuthResponse returns a token set and a non-zero user id was saved. When
     * unusable tokens are stored, this call also wipes the session.
     */
    public static boolean isLoggedIn(SessionStorage s) {
        return s != null
                && s.getAuthResponse() != null
                && s.getAuthResponse().getUser() != 0;
    }

    // ---- Clears

    public void clearAccessToken() {
        SharedPreferences.Editor e = prefs.edit();
        // Removes only the access token. getAuthResponse still succeeds afterwards as long as a
        // refresh token and a token type remain.
        e.remove("accessToken");

        e.commit();
    }

    /**
     * Clears all session data
     */
    public void clearSession() {
        // Leaves userEmail, the saved credentials, the push settings and both boolean flags in
        // place, so getUserEmail still returns the old value afterwards.
        SharedPreferences.Editor e = prefs.edit();
        e.remove("accessToken");
        e.remove("tokenType");
        e.remove("expiresIn");
        e.remove("refreshToken");
        e.remove("userId");
        e.remove("userName");
        e.remove("userSurname");
        e.remove("userAvatar");
        e.remove("tokenExpiresTime");

        // commit writes on the calling thread before it returns, unlike apply.
        e.commit();
    }

    public void clearCredentials() {
        SharedPreferences.Editor e = prefs.edit();
        e.remove("credentialsEmail");
        e.remove("credentialsPassword");

        e.commit();
    }

    public void clearPushSettings() {
        SharedPreferences.Editor e = prefs.edit();
        e.remove("firebaseToken");
        e.remove("allowPush");

        e.commit();
    }

    // ---- Reads

    public AuthResponse getAuthResponse() {
        AuthResponse access = new AuthResponse();
        // Keys that are missing default to an empty string or 0, so a fresh install gives an empty
        // token set and fails the check below.
        access.setAccessToken(prefs.getString("accessToken", ""));
        access.setTokenType(prefs.getString("tokenType", ""));
        access.setExpiresIn(prefs.getInt("expiresIn", 0));
        access.setRefreshToken(prefs.getString("refreshToken", ""));
        access.setUser(prefs.getInt("userId", 0));

        // Verify
        if ((access.getAccessToken().equals("") && access.getRefreshToken().equals(""))
                || access.getTokenType().equals("")) {
            // The set counts as unusable when the token type is empty, or when both tokens are
            // empty. For example, an empty access token with a stored refresh token and type still
            // passes. Unusable data is cleared and null is returned.
            clearSession();
            access = null;
        }

        return access;
    }

    public LoginCredentials getLoginCredentials() {
        // Returns null unless both keys exist. An empty string still counts as present.
        if (hasCredentials()) {
            final String email = prefs.getString("credentialsEmail", null);
            final String password = prefs.getString("credentialsPassword", null);

            LoginCredentials credentials = new LoginCredentials();
            credentials.setEmail(email);
            credentials.setPassword(password);

            return credentials;
        }
        return null;
    }

    public TextWithFlag getPushSettings() {
        final String token = prefs.getString("firebaseToken", "");
        // Push defaults to allowed when it was never saved. Without a stored token, the whole
        // setting reads as null regardless of the flag.
        final boolean allow = prefs.getBoolean("allowPush", true);

        TextWithFlag pushSettings = new TextWithFlag(token, allow);

        if (pushSettings.getText().equals("")) {
            return null;
        }

        return pushSettings;
    }

    public String getUserAvatar() {
        // Each profile getter returns an empty string when the value was never saved.
        return prefs.getString("userAvatar", "");
    }

    public String getUserName() {
        return prefs.getString("userName", "");
    }

    public String getUserSurname() {
        return prefs.getString("userSurname", "");
    }

    public String getUserEmail() {
        return prefs.getString("userEmail", "");
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public boolean hasCredentials() {
        final String email = prefs.getString("credentialsEmail", null);
        final String password = prefs.getString("credentialsPassword", null);

        return email != null && password != null;
    }

    public boolean isNotificationDialogShown() {
        return prefs.getBoolean("notificationDialogShown", false);
    }

    public boolean isTokenValid() {
        // -1 means no expiry was stored, which counts as valid. Otherwise the token is valid only
        // while now is strictly before the stored second; with 4600 stored, second 4599 is valid
        // and 4600 is not.
        final long expiresAt = prefs.getLong("tokenExpiresTime", -1);
        final long currentTime = DateUtils.nowSeconds();

        return expiresAt == -1 || currentTime < expiresAt;
    }

    public Credential getCredential() {
        if (hasCredentials()) {
            final String email = prefs.getString("credentialsEmail", null);
            final String password = prefs.getString("credentialsPassword", null);

            // The email becomes the credential id. This uses the same both-present rule as
            // getLoginCredentials.
            Credential.Builder b = new Credential.Builder(email);
            b.setPassword(password);

            return b.build();
        }
        return null;
    }

    // ---- Writes

    public void markNotificationDialogShown() {
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean("notificationDialogShown", true);
        // Written with apply, so the call returns before the value reaches disk; later reads on
        // this prefs object already see it.
        e.apply();
    }

    public void saveAuthResponse(AuthResponse access) {
        SharedPreferences.Editor prefsEditor = prefs.edit();
        // No user id is written here; userId comes only from saveUser, yet getAuthResponse reads
        // both together.
        prefsEditor.putString("accessToken", access.getAccessToken());
        prefsEditor.putString("tokenType", access.getTokenType());
        prefsEditor.putInt("expiresIn", access.getExpiresIn());
        prefsEditor.putString("refreshToken", access.getRefreshToken());

        // Compute the time when the token expires (absolute time)
        long expiresAt = DateUtils.nowSeconds() + access.getExpiresIn();
        // Absolute expiry in seconds, equal to now plus expiresIn. A save at second 1000 with
        // expiresIn 3600 stores 4600, the value isTokenValid compares against.
        prefsEditor.putLong("tokenExpiresTime", expiresAt);

        prefsEditor.commit();
    }

    public void saveCredentials(String email, String password) {
        SharedPreferences.Editor e = prefs.edit();
        e.putString("credentialsEmail", email);
        // apply, so the pair is not yet on disk when this returns.
        e.putString("credentialsPassword", password);

        e.apply();
    }

    public void savePushSettings(TextWithFlag pushSettings) {
        SharedPreferences.Editor e = prefs.edit();
        // An empty token saved here makes getPushSettings return null.
        e.putString("firebaseToken", pushSettings.getText());
        e.putBoolean("allowPush", pushSettings.isFlag());

        e.commit();
    }

    public void saveUser(User user) {
        SharedPreferences.Editor prefsEditor = prefs.edit();
        // The id that isLoggedIn requires to be non-zero.
        prefsEditor.putInt("userId", user.getId());
        prefsEditor.putString("userName", user.getName());
        prefsEditor.putString("userSurname", user.getSurname());
        prefsEditor.putString("userAvatar", user.getAvatar());
        prefsEditor.putString("userEmail", user.getEmail());

        prefsEditor.commit();
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public void saveFacebookLogin(boolean fbLog) {
        SharedPreferences.Editor e = prefs.edit();
        // This class writes the flag but never reads or clears it.
        e.putBoolean("facebookLogin", fbLog);
        e.commit();
    }
}
