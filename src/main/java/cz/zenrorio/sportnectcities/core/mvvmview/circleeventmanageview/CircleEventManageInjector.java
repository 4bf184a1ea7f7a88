/*
 * Static helpers through which the generated component gives a view model its cancel, delete and
 * renew services. Each call forwards to the matching setter, so the services are in place only
 * after the component has injected the view model.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circleeventmanageview;

import cz.zenrorio.sportnectcities.core.newapi.service.CancelEventService;
import cz.zenrorio.sportnectcities.core.newapi.service.DeleteEventService;
import cz.zenrorio.sportnectcities.core.newapi.service.RenewEventService;

public final class CircleEventManageInjector {

	public static void setCancelService(CircleEventManageViewModel injectee, CancelEventService cancelService) { injectee.setCancelService(cancelService); }
	public static void setDeleteService(CircleEventManageViewModel injectee, DeleteEventService deleteService) { injectee.setDeleteService(deleteService); }
	public static void setRenewService(CircleEventManageViewModel injectee, RenewEventService renewService) { injectee.setRenewService(renewService); }
}
