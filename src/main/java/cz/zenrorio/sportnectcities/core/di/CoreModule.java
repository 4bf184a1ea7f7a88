/*
 * Builds SessionStorage and CredentialSaver, each call creating a new instance from the context
 * held since construction.
 */
package cz.zenrorio.sportnectcities.core.di;

import android.content.Context;

import cz.zenrorio.sportnectcities.core.CredentialSaver;
import cz.zenrorio.sportnectcities.core.SessionStorage;

public class CoreModule {

    private Context context;

    public CoreModule(Context context) {
        this.context = context;
    }

    public SessionStorage provideCore() {
        return new SessionStorage(context);
    }

    public CredentialSaver provideCoreService() {
        return new CredentialSaver(context);
    }
}
