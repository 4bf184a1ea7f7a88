/*
 * Holds nothing: the constructor takes a NetworkTaskService and discards it.
 */
package cz.zenrorio.sportnectcities.core.network;

public class NetworkModule {

    public NetworkModule(NetworkTaskService service) {
    }

}
