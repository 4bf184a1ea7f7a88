/*
 * Dagger module binding AuthSessionStore around whatever SessionStorage the component supplies.
 */
package cz.zenrorio.sportnectcities.login;

import cz.zenrorio.sportnectcities.core.SessionStorage;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    @Provides
    public AuthSessionStore provideLoginManager(SessionStorage session) {
        return new AuthSessionStore(session);
    }
}
