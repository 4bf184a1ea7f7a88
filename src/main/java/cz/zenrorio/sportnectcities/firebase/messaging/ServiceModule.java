/*
 * Module whose constructor accepts the service but keeps nothing from it.
 */
package cz.zenrorio.sportnectcities.firebase.messaging;

public class ServiceModule {
	
	public ServiceModule(SportFirebaseMessagingService service) {

	}
	
}
