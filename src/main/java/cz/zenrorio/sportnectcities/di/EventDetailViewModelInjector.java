/*
 * Static helpers that set each of the view model's four services through its setter. They must run
 * before the model's load methods, which dereference the services without null checks.
 */
package cz.zenrorio.sportnectcities.di;

import cz.zenrorio.sportnectcities.core.newapi.service.CheerService;
import cz.zenrorio.sportnectcities.core.newapi.service.CheersService;
import cz.zenrorio.sportnectcities.core.newapi.service.EventService;
import cz.zenrorio.sportnectcities.core.newapi.service.FullTreeService;

public final class EventDetailViewModelInjector {

    public static void injectCheeringService(EventDetailViewModel instance, CheerService cheeringService) {
        instance.setCheeringService(cheeringService);
    }

    public static void injectGroupService(EventDetailViewModel instance, CheersService groupService) {
        instance.setGroupService(groupService);
    }

    public static void injectDivisionService(EventDetailViewModel instance, FullTreeService divisionService) {
        instance.setDivisionService(divisionService);
    }

    public static void injectEventService(EventDetailViewModel instance, EventService eventService) {
        instance.setEventService(eventService);
    }
}
