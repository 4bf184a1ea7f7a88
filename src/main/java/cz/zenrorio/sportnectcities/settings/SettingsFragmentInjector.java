/*
 * Static setters the component uses to fill SettingsFragment. The view model and credential store
 * are written straight into protected fields, while the logout service and session go through the
 * fragment's public setters.
 */
package cz.zenrorio.sportnectcities.settings;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.service.LogoutService;
import cz.zenrorio.sportnectcities.core.rx.LatestItemChannel;

public final class SettingsFragmentInjector
{

    public static void setCredentialStore(SettingsFragment instance, SessionStorage store)
    {
        instance.credentialStore = store;
    }

    public static void setViewModel(SettingsFragment instance, SettingsViewModel model)
    {
        instance.viewModel = model;
    }

    public static void setService(SettingsFragment instance, LogoutService service)
    {
        instance.setService(service);
    }

    public static void setSession(SettingsFragment instance, LatestItemChannel session)
    {
        instance.setSession(session);
    }
}
