/*
 * Hands a connected-groups service to an ItemsPresenter, which needs it before any logged-in
 * loadPage call.
 */
package cz.zenrorio.sportnectcities.profile;

import cz.zenrorio.sportnectcities.core.newapi.service.ConnectedGroupsService;

public final class ItemsPresenterBinder
{
    public static void bindRepository(ItemsPresenter itemsPresenter, ConnectedGroupsService connectedGroupsService) {
        itemsPresenter.setRepository(connectedGroupsService);
    }
}
