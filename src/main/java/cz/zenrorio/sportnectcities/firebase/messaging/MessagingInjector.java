/*
 * Entry point that fills a messaging service's injected fields from a component.
 */
package cz.zenrorio.sportnectcities.firebase.messaging;

public interface MessagingInjector {
	public void injectService(SportFirebaseMessagingService service);
}
