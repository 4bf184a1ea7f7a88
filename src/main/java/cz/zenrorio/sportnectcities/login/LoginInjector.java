/*
 * Injection entry points that LoginComponent implements and LoginFragment.inject() calls.
 */
package cz.zenrorio.sportnectcities.login;

public interface LoginInjector {

    void injectLoginFragment(LoginFragment fragment);

    void injectAuthSession(AuthSessionStore authSessionStore);
}
