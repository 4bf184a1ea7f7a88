/*
 * Static setters that write the messaging service's package-private fields, so the component can
 * inject them from outside that class. Each setter assigns its argument exactly as given,
 * including null.
 */
package cz.zenrorio.sportnectcities.firebase.messaging;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.service.FcmSubscribeService;
import cz.zenrorio.sportnectcities.notifications.NotificationBadgeManager;

public final class ServiceFieldInjector {
	
	
	public static void setAppSession(SportFirebaseMessagingService instance, SessionStorage appSession) {
		instance.appSession = appSession;
	}
	
	public static void setSyncService(SportFirebaseMessagingService instance, FcmSubscribeService syncService) {
		instance.syncService = syncService;
	}
	
	public static void setNotificationSettings(SportFirebaseMessagingService instance,
														NotificationBadgeManager notificationSettings) {
		// Holds the badge manager that showNotification and the badge observer later read.
		instance.notificationSettings = notificationSettings;
	}

}
