package cz.zenrorio.sportnectcities.core.mvvmview.circleeventmanageview;

import cz.zenrorio.sportnectcities.core.newapi.service.CancelEventService;
import cz.zenrorio.sportnectcities.core.newapi.service.DeleteEventService;
import cz.zenrorio.sportnectcities.core.newapi.service.RenewEventService;

/**
 * Static setters that the component calls to put the services into a view model.
 */
public final class CircleEventManageInjector {

	public static void setEventService(CircleEventManageViewModel injectee, CancelEventService eventService) { injectee.setEventService(eventService); }
	public static void setUserService(CircleEventManageViewModel injectee, DeleteEventService userService) { injectee.setUserService(userService); }
	public static void setGroupService(CircleEventManageViewModel injectee, RenewEventService groupService) { injectee.setGroupService(groupService); }
}
