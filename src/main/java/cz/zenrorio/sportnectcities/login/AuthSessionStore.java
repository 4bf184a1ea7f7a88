/*
 * Passes login results straight to the SessionStorage given at construction: the auth response and
 * user always, the email and password only below Android O and only when credentials are non-null.
 */
package cz.zenrorio.sportnectcities.login;

import android.os.Build;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.domain.AuthResponse;
import cz.zenrorio.sportnectcities.core.newapi.domain.LoginCredentials;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;

public class AuthSessionStore {

    private SessionStorage session;

    public AuthSessionStore(SessionStorage session) {
        this.session = session;
    }

    public void saveAuthResponse(AuthResponse authResponse){
        session.saveAuthResponse(authResponse);
    }

    public void saveUser(User user) {
        session.saveUser(user);
    }

    public void saveCredentials(LoginCredentials credentials) {
        // The version check runs before the null check, so on O and newer nothing is stored at
        // all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return;
        }

        if (credentials == null) return;

        session.saveCredentials(credentials.getEmail(), credentials.getPassword());
    }


}
