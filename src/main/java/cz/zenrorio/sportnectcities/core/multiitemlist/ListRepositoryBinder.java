/*
 * Static helpers that hand each service to a BaseItemListPresenter through its setter, with one
 * method per service type. They add no checks, so passing null clears the presenter's service and
 * makes the matching load or reload call do nothing.
 */
package cz.zenrorio.sportnectcities.core.multiitemlist;

import cz.zenrorio.sportnectcities.core.newapi.service.EventTypesService;
import cz.zenrorio.sportnectcities.core.newapi.service.SportsService;
import cz.zenrorio.sportnectcities.core.newapi.service.SublocalitiesService;

public final class ListRepositoryBinder {

    public static void bindEventTypeRepository(BaseItemListPresenter presenter, EventTypesService repo) {
        presenter.setEventTypeRepository(repo);
    }

    public static void bindSportRepository(BaseItemListPresenter presenter, SportsService repo) {
        presenter.setSportRepository(repo);
    }

    public static void bindSublocalityRepository(BaseItemListPresenter presenter, SublocalitiesService repo) {
        presenter.setSublocalityRepository(repo);
    }
}
