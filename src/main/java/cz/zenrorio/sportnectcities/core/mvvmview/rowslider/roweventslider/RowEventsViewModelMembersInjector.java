/*
 * Performs the single injection step: it sets the component's cached EventListService on a view
 * model.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.roweventslider;

import cz.zenrorio.sportnectcities.core.newapi.service.EventListService;

public final class RowEventsViewModelMembersInjector {
    public static void injectService(RowEventsViewModel instance, EventListService service) {
        instance.setService(service);
    }
}
