/*
 * Creates a new SettingsViewModel from a SessionStorage and a CredentialSaver each time
 * provideSettingsViewModel is called.
 */
package cz.zenrorio.sportnectcities.settings;

import cz.zenrorio.sportnectcities.core.CredentialSaver;
import cz.zenrorio.sportnectcities.core.SessionStorage;

public class SettingsModule
{
    public SettingsModule(SettingsHost host) {}

    public SettingsViewModel provideSettingsViewModel(
        SessionStorage store, CredentialSaver session
    )
    {
        return new SettingsViewModel(store, session);
    }
}
