/*
 * Gives an ItemLoadable the logged-in-user service that its setPage call runs.
 */
package cz.zenrorio.sportnectcities.profile;

import cz.zenrorio.sportnectcities.core.newapi.service.LoggedUserService;

public final class ItemLoadableServiceBinder {
    public static void bindService(ItemLoadable itemLoadable, LoggedUserService loggedUserService) {
        itemLoadable.setService(loggedUserService);
    }
}
