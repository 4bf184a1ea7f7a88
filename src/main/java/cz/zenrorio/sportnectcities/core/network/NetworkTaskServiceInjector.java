/*
 * Implemented by NetworkTaskComponent, which fills in the service's taskManager.
 */
package cz.zenrorio.sportnectcities.core.network;

public interface NetworkTaskServiceInjector {
    void injectMembers(NetworkTaskService service);
}
