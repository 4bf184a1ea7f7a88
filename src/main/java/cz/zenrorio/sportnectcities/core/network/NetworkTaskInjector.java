/*
 * Assigns the manager straight to the service's package-private taskManager field, without a null
 * check.
 */
package cz.zenrorio.sportnectcities.core.network;

public final class NetworkTaskInjector {

    public static void injectTaskManager(NetworkTaskService instance, NetworkTaskManager taskManager) {
        instance.taskManager = taskManager;
    }
}
