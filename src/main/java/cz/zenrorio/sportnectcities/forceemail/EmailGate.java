package cz.zenrorio.sportnectcities.forceemail;

import android.text.TextUtils;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.newapi.service.LoggedUserService;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Holds what the force-e-mail step works from: the session and the logged-user service. The
 * component builds it for the main screen.
 */
public class EmailGate {

    private final SessionStorage sessionStorage;
    private final LoggedUserService loggedUserService;

    public EmailGate(SessionStorage sessionStorage, LoggedUserService loggedUserService) {
        this.sessionStorage = sessionStorage;
        this.loggedUserService = loggedUserService;
    }

    /** A signed-in user whose session has no e-mail has to give one. */
    public boolean isEmailMissing() {
        // A null or empty e-mail counts as missing; a user who is not signed in is never asked.
        return SessionStorage.isLoggedIn(sessionStorage) && TextUtils.isEmpty(sessionStorage.getUserEmail());
    }

    /**
     * Loads the signed-in user again (after an e-mail was added) and keeps it in the session; the
     * user also arrives in the given state.
     */
    public Disposable refreshUser(StateSubject<User> state) {
        // Subscribed before the request starts, so the loaded user is saved as soon as it arrives.
        Disposable saving = state.subscribeData(new Consumer<User>() {
            @Override
            public void accept(User user) {
                sessionStorage.saveUser(user);
            }
        });
        loggedUserService.execute(state, loggedUserService.getParams("defaultParamsKey"));
        // Only the saving subscription is returned; the caller has to dispose it.
        return saving;
    }
}
