/*
 * Static helpers that hand the component's scoped LogoutService and StartConversationService to a
 * SettingsViewModel through its public setters.
 */
package cz.zenrorio.sportnectcities.settings;

import cz.zenrorio.sportnectcities.core.newapi.service.LogoutService;
import cz.zenrorio.sportnectcities.core.newapi.service.StartConversationService;

public final class SettingsViewModelInjector
{

    public static void injectService(SettingsViewModel model, LogoutService service)
    {
        model.setService(service);
    }

    public static void injectUserService(SettingsViewModel model, StartConversationService userService)
    {
        model.setUserService(userService);
    }
}
