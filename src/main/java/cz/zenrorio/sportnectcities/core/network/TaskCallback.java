/*
 * A unit of work stored by tag in NetworkTaskManager and run by NetworkTaskService.
 */
package cz.zenrorio.sportnectcities.core.network;

public interface TaskCallback {
    public void run();
}
