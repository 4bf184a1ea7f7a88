/*
 * Static helper through which GroupComponentImpl gives a group presenter its groups-list param
 * store.
 */
package cz.zenrorio.sportnectcities.groups;

import cz.zenrorio.sportnectcities.core.newapi.service.GroupsListService;

public final class PresenterBinder {
    public static void bindParamStore(BaseGroupPresenter injectInstance, GroupsListService groupsListService) {
        injectInstance.setParamStore(groupsListService);
    }
}
