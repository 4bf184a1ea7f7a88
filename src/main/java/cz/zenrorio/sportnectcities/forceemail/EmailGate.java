package cz.zenrorio.sportnectcities.forceemail;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.service.LoggedUserService;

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
}
